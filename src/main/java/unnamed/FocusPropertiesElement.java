/*
 * Describes a focusProperties modifier: create wraps the block in a FocusPropertiesNode, which
 * runs it on a ScrollRegistry when attached; update only puts the new block into the existing node
 * and does not run it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element of Modifier.focusProperties.
 */
public final class FocusPropertiesElement extends ModifierElement {
    public final Function1 block;

    public FocusPropertiesElement(Function1 block) {
        this.block = block;
    }

    @Override
    public final ModifierNode create() {
        return new FocusPropertiesNode(this.block);
    }

    @Override
    public final void update(ModifierNode node) {
        ((FocusPropertiesNode) node).block = this.block;
    }

    /**
     * Equality and hash follow the block alone.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof FocusPropertiesElement && Strings.areEqual(this.block, ((FocusPropertiesElement) other).block);
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
