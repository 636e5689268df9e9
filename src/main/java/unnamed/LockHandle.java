package unnamed;

/**
 * A plain object used as a monitor (R8 merged several such lock objects into one class, told
 * apart by kind; LayoutKey's id counter is guarded by kind 9).
 */
public final class LockHandle {
    public final byte kind;

    public LockHandle(byte kind) {
        this.kind = kind;
    }
}
