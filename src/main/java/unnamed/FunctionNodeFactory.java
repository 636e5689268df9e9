/*
 * A modifier element that creates a FunctionNode holding its callback and, on update, gives an
 * existing node the new callback and calls refresh. Two factories are equal only when they hold
 * the same callback instance, and hashCode stays consistent with that.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FunctionNodeFactory extends ModifierElement {
    public final Function1 source;

    public FunctionNodeFactory(Function1 callback) {
        this.source = callback;
    }

    @Override
    public final ModifierNode create() {
        return new FunctionNode(new NodeState(), this.source);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionNodeFactory)) {
            return false;
        }
        return this.source == ((FunctionNodeFactory) other).source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        FunctionNode node = (FunctionNode) modifierNode;
        node.block = this.source;
        node.refresh();
    }
}
