package unnamed;

/**
 * The draw scope of a layout node's draw pass (Compose's LayoutNodeDrawScope). k is the canvas
 * scope that holds the draw context, l the draw node now drawing. a() (drawContent) draws what
 * lies under the current node: the draw pass puts that in content before it calls the node.
 */
public final class oq1 extends ContentDrawScope {
    public final vn0 k;
    public Object l;
    public Runnable content;

    public oq1(vn0 canvasScope) {
        super(canvasScope.l);
        this.k = canvasScope;
    }

    /** drawContent: draws the content under the current node, when there is any. */
    public final void a() {
        Runnable next = this.content;
        if (next != null) {
            next.run();
        }
    }

    @Override
    public final void drawContent() {
        a();
    }
}
