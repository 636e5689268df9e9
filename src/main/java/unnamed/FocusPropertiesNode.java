package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.focusProperties: its block sets the focus properties (ScrollRegistry) of
 * the focus targets under it, e.g. the requester that focus goes to when it enters the group.
 */
public final class FocusPropertiesNode extends ModifierNode implements DrawTarget {
    public Function1 block;

    public FocusPropertiesNode(Function1 block) {
        this.block = block;
    }

    @Override
    public final void attach(ScrollRegistry registry) {
        this.block.invoke(registry);
    }
}
