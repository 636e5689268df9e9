package unnamed;

import android.graphics.Color;

/**
 * Merged static colour helpers: the packed Compose colour of an ARGB int, and androidx.core's
 * CamUtils pieces (sRGB linearization, the sRGB to XYZ matrix, the grey of an L* value).
 */
public final class ColorMath {
    /** sRGB (linear, 0..100) to CIE XYZ; row 1 gives Y. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    /** D65 white point in XYZ, Y = 100. */
    static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    private ColorMath() {
    }

    /** The packed sRGB colour of a 0xAARRGGBB int (Compose's Color(Int)). */
    public static long toPacked(int argb) {
        return ColorDefaults.fromInt(argb);
    }

    /** An 8-bit sRGB component made linear, on a 0..100 scale. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The grey ARGB colour with lightness L* (0..100); a and b of L*a*b* are 0. */
    public static int intFromLstar(float lStar) {
        if (lStar < 1.0f) {
            return 0xff000000;
        }
        if (lStar > 99.0f) {
            return 0xffffffff;
        }
        float f = (lStar + 16.0f) / 116.0f;
        float kappa = 24389.0f / 27.0f;
        float epsilon = 216.0f / 24389.0f;
        float yT = lStar > 8.0f ? f * f * f : lStar / kappa;
        boolean cubeExceedsEpsilon = f * f * f > epsilon;
        float xzT = cubeExceedsEpsilon ? f * f * f : (116.0f * f - 16.0f) / kappa;
        return xyzToColor(xzT * WHITE_POINT_D65[0], yT * WHITE_POINT_D65[1], xzT * WHITE_POINT_D65[2]);
    }

    /** ARGB of CIE XYZ (0..100, D65), as androidx.core ColorUtils.XYZToColor. */
    static int xyzToColor(double x, double y, double z) {
        double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100.0;
        double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0;
        double b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100.0;
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055 : 12.92 * b;
        return Color.rgb(channel(r), channel(g), channel(b));
    }

    private static int channel(double v) {
        return Math.max(0, Math.min(255, (int) Math.round(v * 255.0)));
    }
}
