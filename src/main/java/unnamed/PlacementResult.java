package unnamed;

import java.util.Map;

public final class PlacementResult implements CacheSource {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Callback content;
    public final LayoutNodeScope layoutNode;
    public final LayoutCoordinator coordinator;
    public final Callback placement;

    public PlacementResult(int width, int height, Map map, Callback content, LayoutNodeScope layoutNode, LayoutCoordinator coordinator, Callback placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = map;
        this.content = content;
        this.layoutNode = layoutNode;
        this.coordinator = coordinator;
        this.placement = placement;
    }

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
        LayoutTreeNode node = this.coordinator.node;
        boolean lookingAhead = this.layoutNode.isLookingAhead();
        Callback callback = this.placement;
        if (lookingAhead) {
            LookaheadNode lookahead = ((InnerLayoutCoordinator) node.nodeChain.innerCoordinator).lookaheadDelegate;
            if (lookahead != null) {
                callback.invoke(lookahead.placementScope);
                return;
            }
        }
        callback.invoke(((InnerLayoutCoordinator) node.nodeChain.innerCoordinator).placementScope);
    }

    @Override // unnamed.CacheSource
    public final Callback getPrimaryKey() {
        return this.content;
    }
}
