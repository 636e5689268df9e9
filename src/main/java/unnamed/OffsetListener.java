package unnamed;

/**
 * OnRemeasuredModifierNode: told the node's new size (packed ints, width high) after each measure
 * that changed it.
 */
public interface OffsetListener {
    void updateOffset(long size);

    /** Whether the node's bring-into-view animation is running (read by its owner). */
    boolean isAnimating();
}
