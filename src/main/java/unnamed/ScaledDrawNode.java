package unnamed;

/**
 * A draw node that draws its content scaled by (scaleX, scaleY) from the top-left corner
 * (ActionHandler2 1, run on each draw); ActionHandler2 0 is its update callback: the content's
 * inputs changed, so the node is marked for update and asks for a redraw.
 */
public final class ScaledDrawNode extends ModifierNode implements DrawListener {
    public DrawBlock content;
    public float scaleX;
    public float scaleY;
    public boolean needsUpdate;
    public final Invalidation invalidation = () -> {
        ComposerEventKey layoutNode = this.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidateMeasure();
        }
    };

    public ScaledDrawNode(DrawBlock content, float scaleX, float scaleY) {
        this.content = content;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void onDraw(oq1 scope) {
        this.needsUpdate = false;
        new ActionHandler2(this, (byte) 1).invoke(scope);
    }

    /** Asks the node's layout node to lay out and draw again. */
    public interface Invalidation {
        void invalidate();
    }
}
