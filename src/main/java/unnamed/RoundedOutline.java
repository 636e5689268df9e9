package unnamed;

/**
 * A rounded rectangle's outline whose four corners have the same radii (Compose's
 * Outline.Rounded): {@code roundRect.cornerRadius} packs x (high 32 bits) and y (low) as floats.
 */
public final class RoundedOutline extends ShapeOutline {
    public final RoundRect roundRect;

    public RoundedOutline(ShapeOutline outline) {
        super(outline.bounds, outline.radii);
        long radius = ((long) Float.floatToRawIntBits(outline.radii[0]) << 32) | (Float.floatToRawIntBits(outline.radii[1]) & 4294967295L);
        this.roundRect = new RoundRect(radius);
    }

    /** The rounded rectangle's corner radius (x, y packed). */
    public static final class RoundRect {
        public final long cornerRadius;

        public RoundRect(long cornerRadius) {
            this.cornerRadius = cornerRadius;
        }
    }
}
