package unnamed;

public final class ItemArray {
    public final Item[] items;

    public ItemArray(Item... items) {
        // Keeps the caller's array itself, so later changes to it show here.
        this.items = items;
    }
}
