package unnamed;

/** The end of DrawScope.withTransform: restores the canvas saved before the transform and the context's size. */
public final class DrawContextUtils {
    private DrawContextUtils() {
    }

    public static void restoreCanvas(DrawContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }
}
