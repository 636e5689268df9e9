/*
 * Describes an onFocusChanged modifier as a value: create wraps the callback in a new
 * FocusChangedNode, and update puts a new callback into the existing node without replacing it, so
 * the node keeps its lastState and an unchanged state is still not dispatched again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element of Modifier.onFocusChanged.
 */
public final class FocusChangedElement extends ModifierElement {
    public final Function1 onFocusChanged;

    public FocusChangedElement(Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    @Override
    public final ModifierNode create() {
        return new FocusChangedNode(this.onFocusChanged);
    }

    @Override
    public final void update(ModifierNode node) {
        ((FocusChangedNode) node).onFocusChanged = this.onFocusChanged;
    }

    /**
     * Equality and hashCode both rest on the callback alone, so they stay consistent with each
     * other.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof FocusChangedElement && Strings.areEqual(this.onFocusChanged, ((FocusChangedElement) other).onFocusChanged);
    }

    @Override
    public final int hashCode() {
        return this.onFocusChanged.hashCode();
    }
}
