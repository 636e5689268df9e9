package unnamed;

/** Rounded shapes under ComposeLambda2's name: {@link Shapes#rounded}. */
public final class ShapeDefaults2 {
    private ShapeDefaults2() {
    }

    public static CornerShape rounded(float dp) {
        return Shapes.rounded(dp);
    }
}
