package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged holder of shared static values (shared: append members with one small insert).
 * END_GROUP is the layout node factory that composer.createNode is given when a layout node is
 * emitted (ComposeUiNode.Constructor), the same object as ComposerEventKey.NODE_FACTORY.
 */
public final class OptionalValue {
    /** LayoutNode's constructor for composer.createNode (ComposeSectionRenderer). */
    public static final Function0<ComposerEventKey> END_GROUP = ComposerEventKey.NODE_FACTORY;

    private OptionalValue() {
    }
}
