/*
 * Unpacks a packed colour into float components, decodes them with the source space's transfer
 * function, maps them to XYZ with the source's toXyz matrix, and maps them out with the
 * destination's fromXyz matrix and encoding. It then repacks the result in the destination space,
 * carrying alpha through unchanged.
 */
package unnamed;

/**
 * Converts packed colours from one colour space to another through linear light and CIE XYZ
 * (all spaces share the D65 white point, so no chromatic adaptation is needed). Alpha is kept.
 */
public final class ColorConnector {
    public final ColorSpaceModel source;
    public final ColorSpaceModel destination;

    public ColorConnector(ColorSpaceModel source, ColorSpaceModel destination) {
        this.source = source;
        this.destination = destination;
    }

    public final long transform(long color) {
        // Reference comparison: the same space instance returns the input bits untouched, avoiding
        // the rounding a full round trip would add.
        if (this.source == this.destination) {
            return color;
        }
        float red;
        float green;
        float blue;
        float alpha;
        // Zero low 6 bits means space id 0, the 8-bit ARGB layout; for example, a byte of 0x80 at
        // bits 48..55 gives red 128/255 ≈ 0.502.
        if ((color & 63L) == 0L) {
            red = ((color >>> 48) & 255L) / 255.0f;
            green = ((color >>> 40) & 255L) / 255.0f;
            blue = ((color >>> 32) & 255L) / 255.0f;
            alpha = ((color >>> 56) & 255L) / 255.0f;
        } else {
            // Other spaces hold half floats at bits 48, 32 and 16, and a 10-bit alpha at bit 6.
            red = FloatBits.toFloat((short) (color >>> 48));
            green = FloatBits.toFloat((short) (color >>> 32));
            blue = FloatBits.toFloat((short) (color >>> 16));
            alpha = ((color >>> 6) & 1023L) / 1023.0f;
        }
        double r = this.source.toLinear(red);
        double g = this.source.toLinear(green);
        double b = this.source.toLinear(blue);
        float[] m = this.source.toXyz;
        // Both matrices are read as row-major 3×3.
        double x = m[0] * r + m[1] * g + m[2] * b;
        double y = m[3] * r + m[4] * g + m[5] * b;
        double z = m[6] * r + m[7] * g + m[8] * b;
        float[] n = this.destination.fromXyz;
        double outR = this.destination.fromLinear(n[0] * x + n[1] * y + n[2] * z);
        double outG = this.destination.fromLinear(n[3] * x + n[4] * y + n[5] * z);
        double outB = this.destination.fromLinear(n[6] * x + n[7] * y + n[8] * z);
        // fromComponents clamps to the destination's range, so out-of-gamut results are clipped.
        return ColorDefaults.fromComponents((float) outR, (float) outG, (float) outB, alpha, this.destination);
    }
}
