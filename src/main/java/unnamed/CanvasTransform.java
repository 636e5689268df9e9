package unnamed;

/** A draw context's transform (Compose's DrawTransform): scales its canvas about a pivot. */
public final class CanvasTransform {
    public final DrawContext context;

    public CanvasTransform(DrawContext context) {
        this.context = context;
    }

    /** Scales by (scaleX, scaleY) about {@code pivot} (packed Offset floats; 0 = the top-left). */
    public void scale(float scaleX, float scaleY, long pivot) {
        this.context.getCanvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
