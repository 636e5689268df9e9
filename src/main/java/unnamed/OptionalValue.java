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

    /** As a merged key selector of lazy items (LambdaAction 16/17): 25 = a CustomList's id, 26 = a MediaItem's id. */
    public byte kind;

    public OptionalValue(byte kind) {
        this.kind = kind;
    }

    /** The lazy-item key of an element, by kind. */
    public Object key(Object element) {
        switch (this.kind) {
            case 25:
                return ((CustomList) element).id;
            case 26:
                return ((MediaItem) element).id;
            default:
                throw new IllegalArgumentException("OptionalValue kind " + this.kind);
        }
    }
}
