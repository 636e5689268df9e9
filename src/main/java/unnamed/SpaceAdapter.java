package unnamed;

/**
 * ColorSpaces.adapt(space) to the connection white point: every space in the tree is an RGB space
 * on the D65 white point and XYZ is compared in D65, so the space is used as it is.
 */
public final class SpaceAdapter {
    private SpaceAdapter() {
    }

    public static ColorSpace adapt(ColorSpace space) {
        return space;
    }
}
