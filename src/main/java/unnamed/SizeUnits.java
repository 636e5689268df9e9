package unnamed;

/** RoundedCornerShape(size.dp) under the name IntroScreenKt uses (the intro progress bar's clip). */
public final class SizeUnits {
    private SizeUnits() {
    }

    public static CornerShape weightOf(float dp) {
        return ShapeFactory.rounded(dp);
    }
}
