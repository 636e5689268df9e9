package unnamed;

/**
 * Another R8 name of ContentScale's companion constants. Shared: anyone may append a member.
 */
public final class ContentScales {
    private ContentScales() {
    }

    public static final ContentScale FIT = ContentScale.Fit;
    public static final ContentScale CROP = ContentScale.Crop;
}
