package unnamed;

/**
 * The element of Modifier.focusGroup: a focus target that cannot take focus itself, so the focus
 * properties before it (focusProperties, focusRestorer) apply to the group of targets under it.
 */
public final class FocusGroupElement extends ModifierElement {
    public static final FocusGroupElement INSTANCE = new FocusGroupElement();

    @Override
    public final ModifierNode create() {
        FocusTargetNode node = new FocusTargetNode();
        node.canFocus = false;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FocusGroupElement;
    }

    @Override
    public final int hashCode() {
        return 1948;
    }
}
