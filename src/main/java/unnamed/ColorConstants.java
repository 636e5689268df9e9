package unnamed;

/** Colour constants under a facade name (shared: append): primaryText = the theme's primary text colour. */
public final class ColorConstants {
    public static final long primaryText = TextColorKt.primaryText;

    private ColorConstants() {
    }
}
