package unnamed;

/**
 * Compose's ScrollableNode, as PainterModifierElement (its element) makes and updates it: the
 * element's orientation, state, enabled and reverse-direction flags (the first four arguments,
 * overscroll, fling behaviour, interaction source and bring-into-view spec, come as null).
 */
public final class m83 extends ModifierNode {
    public Object overscroll;
    public Object flingBehavior;
    public Object interactionSource;
    public Object bringIntoViewSpec;
    public Orientation orientation;
    public n83 state;
    public boolean enabled;
    public boolean reverseDirection;

    public m83(Object overscroll, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec, Orientation orientation, n83 state, boolean enabled, boolean reverseDirection) {
        l1(overscroll, flingBehavior, interactionSource, bringIntoViewSpec, orientation, state, enabled, reverseDirection);
    }

    /** The element's update: takes the new values. */
    public final void l1(Object overscroll, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec, Orientation orientation, n83 state, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
