package unnamed;

/**
 * Compose's CornerSize factories: of(dp) is a fixed corner size. defaultCorner is the cards'
 * corner (12 dp, tv-material's medium shape). Shared facade: append members with one small insert.
 */
public final class CornerSizes {
    public static final CornerSizeSpec defaultCorner = new FixedCornerSize(12.0f);

    private CornerSizes() {
    }

    public static CornerSizeSpec of(float dp) {
        return new FixedCornerSize(dp);
    }
}
