package unnamed;

/** An entry sorted by its `name`: first by the name's place in SortOrder.ORDER, then by the name. */
public class SortKey {
    public final String name;

    public SortKey(String name) {
        this.name = name;
    }
}
