package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The node LayoutElement makes (Compose's LazyLayoutSemanticsModifierNode): it holds the
 * item-provider lambda, the semantic state, the orientation and whether user scrolling is enabled.
 * The tree keeps no semantics, so the node caches nothing from them.
 */
public final class LayoutElementNode extends Node {
    public Function0 scope;
    public StateHolder2 state;
    public Orientation config;
    public boolean enabled;

    public LayoutElementNode(Function0 scope, StateHolder2 state, Orientation config, boolean enabled) {
        this.scope = scope;
        this.state = state;
        this.config = config;
        this.enabled = enabled;
    }

    /** Refreshes what the node derives from enabled: nothing, as it keeps no semantics values. */
    public final void updateEnabled() {
    }
}
