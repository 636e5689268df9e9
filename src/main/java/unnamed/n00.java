package unnamed;

/** R8 name of Compose's ColorSpaces (shared: append): e = Srgb. */
public final class n00 {
    public static final ColorSpaceModel e = ColorSpaces.SRGB;

    private n00() {
    }
}
