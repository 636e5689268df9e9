package unnamed;

/**
 * tv-material's ClickableSurfaceShape: the surface's shape at rest, focused, pressed, disabled and
 * focused while disabled. ClickableSurface draws the resting shape.
 */
public final class zy {
    public final BasicShape shape;
    public final BasicShape focusedShape;
    public final BasicShape pressedShape;
    public final BasicShape disabledShape;
    public final BasicShape focusedDisabledShape;

    public zy(BasicShape shape, BasicShape focusedShape, BasicShape pressedShape, BasicShape disabledShape, BasicShape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
