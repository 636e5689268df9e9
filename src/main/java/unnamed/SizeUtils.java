package unnamed;

/**
 * The pixel bounds of a BoxWithConstraints scope's constraints as the maintenance screen reads them
 * (ScreenLambda kind 2: its glow is centred and sized from the box's maximum width and height).
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static float width(long constraints) {
        return (float) Constraints.getMaxWidth(constraints);
    }

    public static float height(long constraints) {
        return (float) Constraints.getMaxHeight(constraints);
    }
}
