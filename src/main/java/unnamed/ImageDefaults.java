package unnamed;

/** The content scale of the person header's round photo (ScreenLambda kind 0): Crop, filling the circle. */
public final class ImageDefaults {
    public static final ContentScale SCALE = ContentScales.CROP;

    private ImageDefaults() {
    }
}
