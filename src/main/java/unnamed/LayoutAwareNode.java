package unnamed;

/** A modifier node told where its layout node was placed (Compose's LayoutAwareModifierNode.onPlaced). */
public interface LayoutAwareNode {
    void notifyPlaced(ChainCoordinator coordinates);
}
