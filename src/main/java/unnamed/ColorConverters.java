/*
 * Turns a boxed colour into an (alpha, L, a, b) Oklab vector for Compose to interpolate, then
 * turns each interpolated vector back into an sRGB packed colour. toOklab first converts any space
 * to sRGB and linearises it; fromOklab reverses each step in the opposite order.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

/**
 * Compose's Color.VectorConverter for the Java half's boxed colours ({@link PackedColor}): a colour
 * animates as (alpha, L, a, b) in Oklab and comes back in sRGB, as animateColorAsState does.
 * {@link #TRANSPARENT} is Color.Transparent.
 */
public final class ColorConverters {
    public static final long TRANSPARENT = PackedColor.TRANSPARENT;

    /** Color.VectorConverter(ColorSpaces.Srgb). */
    public static final TwoWayConverter<PackedColor, AnimationVector4D> SRGB = VectorConvertersKt.TwoWayConverter(
            color -> toOklab(color.packed),
            vector -> fromOklab(vector));

    private ColorConverters() {
    }

    /**
     * sRGB decoding has a linear toe below 0.04045 and a 2.4 power above it, so 0.5 becomes
     * ((0.555)/1.055)^2.4 ≈ 0.214.
     */
    private static float linear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * The inverse of linear: 0.214 encodes back to about 0.5, and negatives take the linear
     * branch.
     */
    private static float encoded(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1.0 / 2.4) - 0.055);
    }

    static AnimationVector4D toOklab(long color) {
        // Converting first makes the component getters return sRGB values in 0..1, whatever space
        // the colour was in.
        long srgb = PackedColor.convertTo(color, ColorSpaces.SRGB);
        float r = linear(PackedColor.getRed(srgb));
        float g = linear(PackedColor.getGreen(srgb));
        float b = linear(PackedColor.getBlue(srgb));
        // Cube roots of the cone responses; white (1,1,1) gives l = m = s ≈ 1, hence L ≈ 1 and a ≈
        // b ≈ 0.
        float l = (float) Math.cbrt(0.4122214708f * r + 0.5363325363f * g + 0.0514459929f * b);
        float m = (float) Math.cbrt(0.2119034982f * r + 0.6806995451f * g + 0.1073969566f * b);
        float s = (float) Math.cbrt(0.0883024619f * r + 0.2817188376f * g + 0.6299787005f * b);
        // Alpha goes in V1, which fromOklab reads back as alpha.
        return new AnimationVector4D(PackedColor.getAlpha(srgb),
                0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s,
                1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s,
                0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s);
    }

    static PackedColor fromOklab(AnimationVector4D v) {
        float lightness = v.getV2();
        float a = v.getV3();
        float bb = v.getV4();
        // Undoes the last matrix of toOklab, then cubes the values to undo the cube roots.
        float l = lightness + 0.3963377774f * a + 0.2158037573f * bb;
        float m = lightness - 0.1055613458f * a - 0.0638541728f * bb;
        float s = lightness - 0.0894841775f * a - 1.2914855480f * bb;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        float r = encoded(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s);
        float g = encoded(-1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s);
        float b = encoded(-0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s);
        // Interpolated midpoints can fall outside the gamut; fromComponents clamps them to 0..1.
        return new PackedColor(ColorDefaults.fromComponents(r, g, b, v.getV1(), ColorSpaces.SRGB));
    }
}
