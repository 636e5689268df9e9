/*
 * Holds the five shapes of one button, one for each interaction state. The fields are set once in
 * the constructor and never change, and the class picks none of them itself.
 */
package unnamed;

/** tv ButtonShapes: the shape at rest, focused, pressed, disabled and focused while disabled. */
public final class ShapeSet {
    public final BasicShape shape;
    public final BasicShape focusedShape;
    public final BasicShape pressedShape;
    public final BasicShape disabledShape;
    public final BasicShape focusedDisabledShape;

    /**
     * Arguments are stored in the order given, with no checks, so a null shape is kept as null.
     */
    public ShapeSet(BasicShape shape, BasicShape focusedShape, BasicShape pressedShape, BasicShape disabledShape, BasicShape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
