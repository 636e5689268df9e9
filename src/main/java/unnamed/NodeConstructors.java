package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor under a facade name: NODE_FACTORY makes a layout node. */
public final class NodeConstructors {
    public static final Function0<ComposerEventKey> NODE_FACTORY = ComposerEventKey.NODE_FACTORY;

    private NodeConstructors() {
    }
}
