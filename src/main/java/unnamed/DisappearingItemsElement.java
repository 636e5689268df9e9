/*
 * Modifier element that creates and updates a node carrying a BatchDispatcher animator. Two
 * elements compare and hash equal by animator alone, so an unchanged animator causes no update
 * work. When the animator changes on an attached node, the old animator is cleared and detached
 * before the new one is linked to the node in both directions.
 */
package unnamed;

final class DisappearingItemsElement extends ModifierElement {
        public final BatchDispatcher animator;

        public DisappearingItemsElement(BatchDispatcher animator) {
            this.animator = animator;
        }

        @Override
        public final ModifierNode create() {
            DisappearingItemsNode displayingDisappearingItemsNode = new DisappearingItemsNode();
            displayingDisappearingItemsNode.animator = animator;
            return displayingDisappearingItemsNode;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisappearingItemsElement)) {
                return false;
            }
            DisappearingItemsElement element = (DisappearingItemsElement) other;
            if (!Strings.areEqual(animator, element.animator)) {
                return false;
            }
            return true;
        }

        @Override
        public final void update(ModifierNode modifierNodeElement) {
            DisappearingItemsNode displayingDisappearingItemsNode = (DisappearingItemsNode) modifierNodeElement;
            BatchDispatcher animator = displayingDisappearingItemsNode.animator;
            BatchDispatcher animator2 = this.animator;
            // An equal animator needs no change, and a node that is not attached keeps its current
            // animator.
            if (Strings.areEqual(animator, animator2) || !displayingDisappearingItemsNode.isAttached()) return;
            BatchDispatcher previous = displayingDisappearingItemsNode.animator;
            // The previous animator is emptied and its owner reference dropped before the swap, so
            // it no longer points at this node.
            previous.clear();
            previous.owner = null;
            displayingDisappearingItemsNode.animator = animator2;
            animator2.owner = displayingDisappearingItemsNode;
        }

        @Override
        public final int hashCode() {
            // Matches equals, which also looks only at the animator.
            return animator.hashCode();
        }

        @Override
        public final String toString() {
            return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
        }
    }
