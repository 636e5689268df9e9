/*
 * Modifier element that holds a Function1 callback. create builds a SourceNode with it, and update
 * moves the current callback into an existing node and refreshes that node. Equality compares the
 * callback by identity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class SourceElement extends ModifierElement {
    public final Function1 source;

    public SourceElement(Function1 callback) {
        this.source = callback;
    }

    @Override
    public final ModifierNode create() {
        return new SourceNode(this.source);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceElement)) {
            return false;
        }
        Function1 callback = ((SourceElement) obj).source;
        // Reference comparison, so two elements holding equal but distinct lambdas are unequal.
        return this.source == callback;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SourceNode sourceNode = (SourceNode) modifierNode;
        // The assignment is evaluated before refresh is called, so the node already holds the new
        // callback when it is refreshed.
        NodeUtils.refresh(sourceNode, sourceNode.source = this.source);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because the identical callback always gives the same hash code.
        return this.source.hashCode();
    }
}
