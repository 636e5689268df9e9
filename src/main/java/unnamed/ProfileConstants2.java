package unnamed;

/** ComposeLambda2's title-logo image scale: the logo fits its 54 dp box (ContentScale.Fit). */
public final class ProfileConstants2 {
    private ProfileConstants2() {
    }

    public static final ContentScale defaults = ContentScale.Fit;
}
