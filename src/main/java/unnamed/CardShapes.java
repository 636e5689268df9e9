package unnamed;

/** The shape of an unfocused media card's dimming layer (CardContent): the card's 12 dp corners. */
public final class CardShapes {
    private CardShapes() {
    }

    public static final CornerShape focusShape = Shapes.defaultShape;
}
