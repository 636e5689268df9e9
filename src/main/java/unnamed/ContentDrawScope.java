package unnamed;

/**
 * A draw scope that can draw the content it decorates (drawContent) between its own drawing.
 */
public abstract class ContentDrawScope extends ContentDrawer {
    public final DrawContext drawContext;

    public ContentDrawScope(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.drawContext;
    }

    public abstract void drawContent();
}
