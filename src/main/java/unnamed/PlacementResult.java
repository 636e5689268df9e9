/*
 * Measured layout result: it stores width, height, alignment lines, a content function and a
 * placement callback. reset runs the placement callback in a placement scope, using the lookahead
 * coordinator's scope while the layout node is looking ahead and that coordinator exists, and
 * otherwise the inner coordinator's scope.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PlacementResult implements CacheSource {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 content;
    public final LayoutScope layoutNode;
    public final ChainCoordinator coordinator;
    public final Function1 placement;

    public PlacementResult(int width, int height, Map map, Function1 content, LayoutScope layoutNode, ChainCoordinator coordinator, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = map;
        this.content = content;
        this.layoutNode = layoutNode;
        this.coordinator = coordinator;
        this.placement = placement;
    }

    /**
     * getCount exposes height, and getOffset below exposes width.
     */
    @Override // unnamed.CacheSource
    public final int getCount() {
        return this.height;
    }

    @Override // unnamed.CacheSource
    public final int getOffset() {
        return this.width;
    }

    @Override // unnamed.CacheSource
    public final Map getEntries() {
        return this.alignmentLines;
    }

    @Override // unnamed.CacheSource
    public final void reset() {
        // Coordinators are looked up on coordinator.layoutNode; the layoutNode field only decides
        // whether this is a lookahead pass.
        ComposerEventKey node = this.coordinator.layoutNode;
        boolean lookingAhead = this.layoutNode.isLookingAhead();
        Function1 callback = this.placement;
        if (lookingAhead) {
            ChainCoordinator lookahead = node.lookaheadCoordinator();
            // Without a lookahead coordinator, a lookahead pass falls through and places in the
            // inner coordinator's scope.
            if (lookahead != null) {
                callback.invoke(lookahead.placementScope());
                return;
            }
        }
        callback.invoke(node.innerCoordinator().placementScope());
    }

    @Override // unnamed.CacheSource
    public final Function1 getPrimaryKey() {
        return this.content;
    }
}
