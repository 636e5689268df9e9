package unnamed;

/** Named colour spaces under the second name CompatHelper reads them by (see {@link ColorSpaces}). */
public final class ColorSpaceModels {
    public static final ColorSpaceModel OK_LAB = ColorSpaces.OK_LAB;

    private ColorSpaceModels() {
    }
}
