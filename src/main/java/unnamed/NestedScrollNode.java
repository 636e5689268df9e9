package unnamed;

/**
 * The scrolling logic of a scrollable container (ScrollingLogic) as the bring-into-view node
 * drives it: `scrollBy(delta)` scrolls by `delta` pixels along the container's axis and returns
 * how much was consumed.
 */
public interface NestedScrollNode {
    float scrollBy(float delta);
}
