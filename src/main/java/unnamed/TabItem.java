package unnamed;

/** A tab ItemListContent's other mode labels: its id (the selected-id state's value) and label. */
public final class TabItem {
    public final int id;
    public final String label;

    public TabItem(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
