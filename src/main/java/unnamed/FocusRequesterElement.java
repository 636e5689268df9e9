/*
 * Describes a focusRequester modifier: create builds a FocusRequesterNode, and update moves an
 * existing node over to a different requester. Equality is identity of the requester instance.
 */
package unnamed;

/**
 * The element of Modifier.focusRequester.
 */
public final class FocusRequesterElement extends ModifierElement {
    public final FocusRequester requester;

    public FocusRequesterElement(FocusRequester requester) {
        this.requester = requester;
    }

    @Override
    public final ModifierNode create() {
        return new FocusRequesterNode(this.requester);
    }

    @Override
    public final void update(ModifierNode node) {
        FocusRequesterNode requesterNode = (FocusRequesterNode) node;
        // Detaching while the old requester is still set removes this target from the old
        // requester's lists; attaching afterwards registers it with the new one. Reversing the
        // order would leave the target in the old requester.
        if (requesterNode.requester != this.requester) {
            requesterNode.onDetach();
            requesterNode.requester = this.requester;
            requesterNode.onAttach();
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FocusRequesterElement && ((FocusRequesterElement) other).requester == this.requester;
    }

    @Override
    public final int hashCode() {
        return this.requester.hashCode();
    }
}
