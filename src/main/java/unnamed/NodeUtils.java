package unnamed;

/** Helpers of the modifier node tree (Compose's DelegatableNodeKt). */
public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * The coordinator a node of the given kind measures and places with: here one coordinator
     * holds all of a layout node's modifier nodes, its inner one.
     */
    public static ChainCoordinator requireCoordinator(Object node, int kind) {
        ComposerEventKey layoutNode = ((ModifierNode) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode.innerCoordinator();
    }

    /** Removes and returns the last item (a stack's pop); null when the list is null or empty. */
    @SuppressWarnings("unchecked")
    public static <T> T pop(ItemList list) {
        if (list == null || list.size == 0) {
            return null;
        }
        return (T) list.removeAt(list.size - 1);
    }

    /** The layout node a modifier node is attached to. */
    public static ComposerEventKey requireLayoutNode(Object node) {
        ComposerEventKey layoutNode = ((ModifierNode) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain layout node. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /**
     * A node was given a new value ({@code value}, already stored): an attached node's layout
     * node measures and lays out again so the value takes effect.
     */
    public static void refresh(ModifierNode node, Object value) {
        ComposerEventKey layoutNode = node.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidateMeasure();
        }
    }
}
