package unnamed;

/** Compose's FontStyle: {@link #mask} 0 normal, 1 italic. */
public final class FontStyleSpec {
    public final int mask;

    public FontStyleSpec(int mask) {
        this.mask = mask;
    }
}
