package unnamed;

/**
 * Shape builders under the name DispatchLambda (kind 6, the message box) calls them: `rounded(dp)`
 * is RoundedCornerShape(dp) ({@link ShapeFactory#rounded}). Shared facade: append members with one
 * small insert.
 */
public final class ColorStateFactory {
    private ColorStateFactory() {
    }

    public static CornerShape rounded(float dp) {
        return ShapeFactory.rounded(dp);
    }
}
