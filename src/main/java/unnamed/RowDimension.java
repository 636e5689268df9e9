package unnamed;

/** RectangleShape under the name IntroScreenKt uses. */
public final class RowDimension {
    private RowDimension() {
    }

    public static final BasicShape CLAMP = BasicShapes.RECTANGLE;
}
