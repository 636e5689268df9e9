package unnamed;

/** An item with a flag (ItemComparator mode 13 puts flagged items first). */
public class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    /** The flag (SwitchedCallback reads it as b()). */
    public final boolean b() {
        return this.flag;
    }
}
