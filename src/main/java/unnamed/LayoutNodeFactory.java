package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node's constructor (ComposeUiNode.Constructor) that createNode is handed. */
public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    public static final Function0 CONSTRUCTOR = ComposerEventKey.nodeConstructor;
}
