package unnamed;

/** Colour arithmetic under Surface's name. */
public final class ColorLayoutUtils {
    private ColorLayoutUtils() {
    }

    /**
     * Color.compositeOver(background): [color] drawn over [background] by its alpha (source-over),
     * in sRGB; the result's alpha is a + b(1 - a).
     */
    public static long compositeOver(long color, long background) {
        float fa = PackedColor.getAlpha(color);
        float ba = PackedColor.getAlpha(background);
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return PackedColor.TRANSPARENT;
        }
        float r = (PackedColor.getRed(color) * fa + PackedColor.getRed(background) * ba * (1.0f - fa)) / a;
        float g = (PackedColor.getGreen(color) * fa + PackedColor.getGreen(background) * ba * (1.0f - fa)) / a;
        float b = (PackedColor.getBlue(color) * fa + PackedColor.getBlue(background) * ba * (1.0f - fa)) / a;
        long argb = ((long) Math.round(a * 255.0f) << 24) | ((long) Math.round(r * 255.0f) << 16)
                | ((long) Math.round(g * 255.0f) << 8) | (long) Math.round(b * 255.0f);
        return UiFunctions.color(argb);
    }
}
