package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode.Constructor under another name (shared facade: append): {@code NODE_CONSTRUCTOR} =
 * {@link ComposerEventKey#NODE_FACTORY}, the layout-node factory for {@code createNode}.
 */
public final class NodeFactories {
    public static final Function0 NODE_CONSTRUCTOR = ComposerEventKey.NODE_FACTORY;

    /** The same constructor under PlayerUtils.kt's name. */
    public static final Function0 constructor = ComposerEventKey.NODE_FACTORY;

    private NodeFactories() {
    }

    /** The same constructor under ScreenLambda's name. */
    public static final Function0 LAYOUT_NODE = ComposerEventKey.NODE_FACTORY;
}
