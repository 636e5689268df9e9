package unnamed;

/**
 * The node that shows a lazy layout's disappearing items (DisplayingDisappearingItemsNode): while
 * attached it is its animator's owner; detached, the animator drops its items.
 */
public final class DisappearingItemsNode extends ModifierNode {
    public BatchDispatcher animator;

    @Override
    public void onAttach() {
        this.animator.owner = this;
    }

    @Override
    public void onDetach() {
        this.animator.clear();
    }
}
