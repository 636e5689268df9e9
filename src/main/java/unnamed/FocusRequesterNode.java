package unnamed;

/**
 * The node of Modifier.focusRequester: while attached, its requester asks the focus targets of
 * its layout node (the ones after it in the chain) for focus.
 */
public final class FocusRequesterNode extends ModifierNode {
    public FocusRequester requester;

    public FocusRequesterNode(FocusRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onAttach() {
        for (ModifierNode node = this.p; node != null; node = node.p) {
            if (node instanceof FocusTargetNode) {
                FocusTargetNode target = (FocusTargetNode) node;
                FocusOwnerImpl owner = target.findOwner();
                if (owner != null) {
                    this.requester.attach(owner, target);
                }
                return;
            }
        }
    }

    @Override
    public void onDetach() {
        for (ModifierNode node = this.p; node != null; node = node.p) {
            if (node instanceof FocusTargetNode) {
                this.requester.detach((FocusTargetNode) node);
                return;
            }
        }
    }
}
