package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node factory (ComposeUiNode.Constructor) under PlayerActionBar's name. */
public final class LayoutNodes {
    public static final Function0<ComposerEventKey> factory = ComposerEventKey.NODE_FACTORY;

    private LayoutNodes() {
    }
}
