package unnamed;

/**
 * Fills the whole area of a shape.
 */
public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
