package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.drawWithCache (Compose's CacheDrawModifierNode): block builds a DrawResult
 * in the NodeState scope; the result draws on every draw, and the block runs again only when the
 * size, the density or the layout direction of the draw changed, or after refresh().
 */
public final class FunctionNode extends ModifierNode implements DrawListener {
    public final NodeState cacheScope;
    public Function1 block;
    public boolean cacheValid;

    public FunctionNode(NodeState cacheScope, Function1 block) {
        this.cacheScope = cacheScope;
        this.block = block;
    }

    /** The cache is built again at the next draw. */
    public final void refresh() {
        this.cacheValid = false;
        this.cacheScope.drawResult = null;
        if (this.layoutNode != null) {
            this.layoutNode.invalidateMeasure();
        }
    }

    @Override
    public final void onDraw(oq1 scope) {
        NodeState cache = this.cacheScope;
        DrawContext context = scope.getDrawContext();
        if (!this.cacheValid || cache.size != context.getSize() || cache.density != context.getDensity() || cache.layoutDirection != context.getLayoutDirection()) {
            cache.size = context.getSize();
            cache.density = context.getDensity();
            cache.layoutDirection = context.getLayoutDirection();
            cache.drawResult = null;
            this.block.invoke(cache);
            if (cache.drawResult == null) {
                Preconditions.fail("DrawResult not defined, did you forget to call onDraw?");
            }
            this.cacheValid = true;
        }
        cache.drawResult.block.invoke(scope);
    }
}
