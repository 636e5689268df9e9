package unnamed;

/** ColorSpaces under the name IntroScreenKt uses. */
public final class ColorSpaceJvm {
    private ColorSpaceJvm() {
    }

    public static final ColorSpaceModel Srgb = ColorSpaceRegistry.SRGB;
}
