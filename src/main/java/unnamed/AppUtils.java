package unnamed;

/**
 * Static helpers that R8 merged from several libraries. R8 also made it the (empty) base class of
 * a few unrelated classes, so it is not final. Shared: anyone may append a member.
 */
public class AppUtils {
    public AppUtils() {
    }

    /** The connector that converts colours from one space to another. */
    public static ColorConnector createInterpolator(ColorSpaceModel source, ColorSpaceModel destination) {
        return new ColorConnector(source, destination);
    }
}
