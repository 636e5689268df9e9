package unnamed;

/** A row of a lazy list; its id is the entry's key (ResultMapper kind 21). */
public class RowHolder {
    public final String id;

    public RowHolder(String id) {
        this.id = id;
    }
}
