/*
 * Modifier element for a Function0 callback. create puts the callback into a new Node, and update
 * writes the current callback into an existing node, so the node is kept while its callback is
 * replaced.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A modifier element carrying a pointer-event handler (MediaUtils2.pointerInputWhen). */
public final class RetryHolder extends ModifierElement {
    public final Function0 onEvent;

    public RetryHolder(Function0 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public ModifierNode create() {
        return new Node(onEvent);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).onEvent = onEvent;
    }

    @Override
    public boolean equals(Object other) {
        // Elements are equal only when they hold the very same callback instance, so a freshly
        // built lambda makes the element unequal; hashCode uses identity to match.
        return other instanceof RetryHolder && ((RetryHolder) other).onEvent == onEvent;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onEvent);
    }

    public static final class Node extends ModifierNode {
        public Function0 onEvent;

        Node(Function0 onEvent) {
            this.onEvent = onEvent;
        }
    }
}
