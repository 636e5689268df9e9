package unnamed;

/** Colour conversions (shared facade: append): fromArgb(0xAARRGGBB) = Color(argb) as a packed colour. */
public final class ColorConversions {
    public static long fromArgb(long argb) {
        return ColorDefaults.fromLong(argb);
    }

    private ColorConversions() {
    }
}
