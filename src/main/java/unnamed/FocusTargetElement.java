/*
 * Describes a plain focus target modifier: create returns a new FocusTargetNode with its default
 * settings, update has nothing to change, and every instance is equal with a fixed hash, so the
 * shared INSTANCE serves.
 */
package unnamed;

/**
 * The element of Modifier.focusTarget (what focusable and clickable items add).
 */
public final class FocusTargetElement extends ModifierElement {
    public static final FocusTargetElement INSTANCE = new FocusTargetElement();

    @Override
    public final ModifierNode create() {
        return new FocusTargetNode();
    }

    @Override
    public final void update(ModifierNode node) {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FocusTargetElement;
    }

    @Override
    public final int hashCode() {
        return 1947;
    }
}
