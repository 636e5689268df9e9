package unnamed;

/** R8 name of Compose's ContentScale companion (shared: append): b = Crop. */
public final class w70 {
    public static final ContentScale b = ContentScales.CROP;

    private w70() {
    }
}
