package unnamed;

/**
 * Where a scrollable container's focused child is (ContentInViewNode.getFocusedChildBounds):
 * `get()` (also `run()`) gives its bounds as a FloatRect in the container, or null when no child
 * is focused or it is not placed.
 */
public interface Anchors {
    Object get();

    default Object run() {
        return get();
    }
}
