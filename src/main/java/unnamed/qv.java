package unnamed;

/** tv-material's CardShape (lv.e): the card's shape at rest, focused and pressed. */
public final class qv {
    public final BasicShape shape;
    public final BasicShape focusedShape;
    public final BasicShape pressedShape;

    public qv(BasicShape shape, BasicShape focusedShape, BasicShape pressedShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
    }
}
