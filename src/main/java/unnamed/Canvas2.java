package unnamed;

/** DrawTransform over a draw context's canvas (drawContext.transform): translate and rotate about a pivot. */
public final class Canvas2 {
    public final DrawContext context;

    public Canvas2(DrawContext context) {
        this.context = context;
    }

    public final void translate(float left, float top) {
        this.context.getCanvas().translate(left, top);
    }

    /** Rotates by degrees about the pivot (packed Offset: x high 32 bits, y low 32). */
    public final void rotate(float degrees, long pivot) {
        this.context.getCanvas().rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }
}
