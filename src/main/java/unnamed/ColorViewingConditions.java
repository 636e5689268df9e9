/*
 * Precomputes the CAM16 viewing-condition constants so colour conversions can reuse them rather
 * than derive them for every colour. make does all of the derivation, and the private constructor
 * only stores the results. DEFAULT is built once, when the class initializes.
 */
package unnamed;

/**
 * The viewing conditions of the CAM16 colour appearance model (androidx.core's ViewingConditions):
 * the values derived once from a white point, the adapting luminance, the background L* and the
 * surround. {@link #DEFAULT} is sRGB's: D65, 200/π · Y(L* 50) / 100 cd/m², background L* 50,
 * average surround.
 */
public final class ColorViewingConditions {
    /** XYZ to the CAM16 cone space (RGB_c). */
    static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /**
     * This field must stay below XYZ_TO_CAM16RGB, because static fields initialize in file order
     * and make reads that matrix. Here yFromLstar(50) ≈ 18.42, so the adapting luminance is 200/π
     * × 0.1842 ≈ 11.73.
     */
    public static final ColorViewingConditions DEFAULT = make(ColorMath.WHITE_POINT_D65,
            (float) (200.0f / Math.PI * yFromLstar(50.0f) / 100.0f), 50.0f, 2.0f, false);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    public final float z;

    private ColorViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD,
            float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }

    /** Y (0..100) of an L* value. */
    static float yFromLstar(float lStar) {
        // L* 8 is where the formula switches between the linear and the cube segment; for L* 50
        // the result is ((50+16)/116)³ × 100 ≈ 18.42.
        if (lStar > 8.0f) {
            return (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lStar / (24389.0f / 27.0f) * 100.0f;
    }

    static ColorViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar,
            float surround, boolean discountingIlluminant) {
        float[][] matrix = XYZ_TO_CAM16RGB;
        // This converts the white point to cone space; each channel later sets its gain in rgbD.
        float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
        float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
        float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
        // A surround of 2 gives f = 1.0, which is at least 0.9, so c interpolates the full step to
        // 0.69 for DEFAULT.
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        // Discounting forces full adaptation, d = 1; otherwise d depends on the luminance and is
        // clamped to 0..1 on the next line.
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = d > 1.0f ? 1.0f : d < 0.0f ? 0.0f : d;
        float nc = f;
        // These are per-channel gains: d = 1 gives 100 over that channel's white, and d = 0 gives
        // 1, meaning no adaptation.
        float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        // The luminance adaptation factor fl is built from k = 1/(5·La + 1).
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // n is the background's Y relative to the white's Y; for DEFAULT that is about 0.184, so z
        // = 1.48 + √0.184 ≈ 1.91.
        float n = yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        // For DEFAULT, nbb = 0.725 / 0.184^0.2 ≈ 1.017, and ncb takes the same value.
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float ncb = nbb;
        float[] rgbAFactors = {(float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        // The adapted white is compressed here, and aw then weights R, G and B as 2 : 1 : 0.05,
        // scaled by nbb.
        float[] rgbA = {400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f),
                400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f),
                400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f)};
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ColorViewingConditions(n, aw, nbb, ncb, c, nc, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
