/*
 * Models one RGB colour space. The constructor derives the linear-RGB-to-XYZ matrix from the
 * primaries and stores its inverse, so both directions are fixed for each instance. Going to XYZ,
 * each component is decoded with toLinear and then multiplied by toXyz. fromXyz runs the other
 * way: it multiplies by the inverse, re-encodes with fromLinear and packs the result through
 * ColorDefaults. The transfer code selects the curve in both directions, and gamma is read only by
 * the gamma curve.
 */
package unnamed;

/**
 * An RGB colour space of packed colours: its id (the low 6 bits of a packed colour), name,
 * component range, the matrix from linear RGB to CIE XYZ (D50-free: all spaces here use the D65
 * white point) and its transfer function (sRGB curve, gamma, or linear).
 */
public class ColorSpaceModel extends ColorSpace {
    /**
     * These codes drive the switches in toLinear and fromLinear; any other code falls to the
     * identity default.
     */
    public static final int TRANSFER_LINEAR = 0;
    public static final int TRANSFER_SRGB = 1;
    public static final int TRANSFER_GAMMA = 2;
    public static final int TRANSFER_BT2020 = 3;

    public final int id;
    public final String name;
    public final float min;
    public final float max;
    public final float[] toXyz;
    public final float[] fromXyz;
    public final int transfer;
    /**
     * The gamma value is read only by TRANSFER_GAMMA; the other curves ignore it.
     */
    public final double gamma;

    public ColorSpaceModel(int id, String name, float min, float max, float[] primaries, int transfer, double gamma) {
        this.id = id;
        this.name = name;
        this.min = min;
        this.max = max;
        // toXyz has to be computed before fromXyz, because fromXyz is its inverse.
        this.toXyz = rgbToXyz(primaries);
        this.fromXyz = invert(this.toXyz);
        this.transfer = transfer;
        this.gamma = gamma;
    }

    /** True for sRGB itself (id 0): its colours pack as 8-bit ARGB. */
    public final boolean isSrgb() {
        return this.id == 0;
    }

    /**
     * A component is pinned into [min, max]; for sRGB, 1.2 becomes 1.0.
     */
    public final float clamp(float value) {
        return Math.max(this.min, Math.min(this.max, value));
    }

    /** Encoded component to linear light. */
    public final double toLinear(double value) {
        // The curve is applied to the magnitude and the sign is restored at the end, so -0.5
        // decodes to the negative of 0.5's value; the extended spaces rely on this.
        double magnitude = Math.abs(value);
        double result;
        switch (this.transfer) {
            case TRANSFER_SRGB:
                // Example: 0.5 is above 0.04045, so it becomes ((0.5 + 0.055) / 1.055)^2.4 ≈
                // 0.214.
                result = magnitude >= 0.04045 ? Math.pow((magnitude + 0.055) / 1.055, 2.4) : magnitude / 12.92;
                break;
            case TRANSFER_GAMMA:
                result = Math.pow(magnitude, this.gamma);
                break;
            case TRANSFER_BT2020:
                result = magnitude >= 0.08145 ? Math.pow((magnitude + 0.0993) / 1.0993, 1 / 0.45) : magnitude / 4.5;
                break;
            default:
                result = magnitude;
                break;
        }
        return Math.copySign(result, value);
    }

    /** Linear light to the encoded component. */
    public final double fromLinear(double value) {
        double magnitude = Math.abs(value);
        double result;
        switch (this.transfer) {
            case TRANSFER_SRGB:
                // This is the inverse of the sRGB decode above: 0.214 encodes back to about 0.5.
                result = magnitude >= 0.0031308 ? 1.055 * Math.pow(magnitude, 1 / 2.4) - 0.055 : magnitude * 12.92;
                break;
            case TRANSFER_GAMMA:
                // With DCI-P3's gamma of 2.6, linear 0.5 encodes to 0.5^(1/2.6) ≈ 0.766.
                result = Math.pow(magnitude, 1 / this.gamma);
                break;
            case TRANSFER_BT2020:
                result = magnitude >= 0.018053968510807 ? 1.0993 * Math.pow(magnitude, 0.45) - 0.0993 : magnitude * 4.5;
                break;
            default:
                result = magnitude;
                break;
        }
        return Math.copySign(result, value);
    }

    /** The matrix from linear RGB to XYZ for primaries (rx, ry, gx, gy, bx, by) and white D65. */
    static float[] rgbToXyz(float[] primaries) {
        // The D65 chromaticity is fixed here, so every space built by this class shares that white
        // whatever its primaries.
        double wx = 0.3127;
        double wy = 0.3290;
        double rx = primaries[0], ry = primaries[1], gx = primaries[2], gy = primaries[3], bx = primaries[4], by = primaries[5];
        // Each column holds the XYZ of one primary scaled to Y = 1, that is (x/y, 1, (1-x-y)/y),
        // stored row-major.
        double[] m = {
                rx / ry, gx / gy, bx / by,
                1, 1, 1,
                (1 - rx - ry) / ry, (1 - gx - gy) / gy, (1 - bx - by) / by};
        double[] white = {wx / wy, 1, (1 - wx - wy) / wy};
        double[] inverse = invert(m);
        // Solving m·S = white gives a scale for each primary so that RGB (1,1,1) lands on the
        // white point; each column of m is then multiplied by its scale.
        double sr = inverse[0] * white[0] + inverse[1] * white[1] + inverse[2] * white[2];
        double sg = inverse[3] * white[0] + inverse[4] * white[1] + inverse[5] * white[2];
        double sb = inverse[6] * white[0] + inverse[7] * white[1] + inverse[8] * white[2];
        // In the row-major result, entries 3..5 give Y, and they sum to the white's Y of 1.
        return new float[]{
                (float) (m[0] * sr), (float) (m[1] * sg), (float) (m[2] * sb),
                (float) (m[3] * sr), (float) (m[4] * sg), (float) (m[5] * sb),
                (float) (m[6] * sr), (float) (m[7] * sg), (float) (m[8] * sb)};
    }

    static double[] invert(double[] m) {
        double a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        // This is the cofactor inverse of a row-major 3×3 matrix; a singular matrix has det 0,
        // which makes the entries infinite or NaN.
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new double[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det};
    }

    /**
     * The values are widened to double so the cofactor arithmetic runs in double precision, then
     * narrowed back to float.
     */
    static float[] invert(float[] m) {
        double[] values = new double[9];
        for (int i = 0; i < 9; i++) {
            values[i] = m[i];
        }
        double[] inverse = invert(values);
        float[] result = new float[9];
        for (int i = 0; i < 9; i++) {
            result[i] = (float) inverse[i];
        }
        return result;
    }

    @Override
    public long toXy(float red, float green, float blue) {
        float[] xyz = toXyz(red, green, blue);
        // X's raw float bits go in the high 32 bits and Y's in the low 32; masking Y with
        // 0xFFFFFFFF stops its sign bit from spreading over X.
        return (((long) Float.floatToRawIntBits(xyz[0])) << 32) | (Float.floatToRawIntBits(xyz[1]) & 4294967295L);
    }

    @Override
    public float toZ(float red, float green, float blue) {
        // The whole XYZ vector is recomputed here, so a caller who wants X, Y and Z converts
        // twice.
        return toXyz(red, green, blue)[2];
    }

    @Override
    public long fromXyz(float x, float y, float z, float alpha, ColorSpace space) {
        float[] m = this.fromXyz;
        float red = (float) fromLinear(m[0] * x + m[1] * y + m[2] * z);
        float green = (float) fromLinear(m[3] * x + m[4] * y + m[5] * z);
        float blue = (float) fromLinear(m[6] * x + m[7] * y + m[8] * z);
        // The cast requires the target to be a ColorSpaceModel; any other ColorSpace subclass
        // throws ClassCastException.
        return ColorDefaults.fromComponents(red, green, blue, alpha, (ColorSpaceModel) space);
    }

    private float[] toXyz(float red, float green, float blue) {
        double r = toLinear(red);
        double g = toLinear(green);
        double b = toLinear(blue);
        float[] m = this.toXyz;
        return new float[]{(float) (m[0] * r + m[1] * g + m[2] * b), (float) (m[3] * r + m[4] * g + m[5] * b),
                (float) (m[6] * r + m[7] * g + m[8] * b)};
    }

    @Override
    public String toString() {
        return this.name + " (id=" + this.id + ')';
    }
}
