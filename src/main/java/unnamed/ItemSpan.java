package unnamed;

/**
 * A lazy grid item's span (Compose's GridItemSpan): the number of slots (lanes) it covers.
 */
public final class ItemSpan {
    public final long value;

    public ItemSpan(long value) {
        this.value = value;
    }
}
