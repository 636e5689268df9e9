package unnamed;

/**
 * The draw scope over a canvas (Compose's CanvasDrawScope): its draw context l holds the canvas,
 * size, density and layout direction that a draw pass sets.
 */
public class vn0 extends ContentDrawer {
    public final DrawContext l = new DrawContext();

    @Override
    public final DrawContext getDrawContext() {
        return this.l;
    }

    /** The draw context. */
    public final DrawContext H() {
        return this.l;
    }
}
