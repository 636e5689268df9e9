package unnamed;

import kotlin.jvm.functions.Function0;

/** R8 name of ComposeUiNode's companion (shared: append): e0 = the layout node constructor. */
public final class mq1 {
    public static final Function0<ComposerEventKey> e0 = ComposerEventKey.NODE_FACTORY;

    private mq1() {
    }
}
