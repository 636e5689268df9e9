/*
 * Converts a packed color from one color space to another through XYZ. The source space turns red,
 * green and blue into x, y and z, an optional per-channel factor scales them, and the connector
 * space builds a color in the target space that keeps the original alpha. The three-argument
 * constructor derives all of this from a source, a destination and an intent number, first
 * adapting any space whose model matches the packed constant.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace target;
    public final ColorSpace source;
    public final ColorSpace connector;
    public final float[] scale;

    /**
     * Argument order differs from the fields: the destination becomes target and, after
     * adaptIfRgb, connector, while the first argument becomes source.
     */
    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace3, int i) {
        this(colorSpace3, adaptIfRgb(colorSpace), adaptIfRgb(colorSpace3), computeScale(colorSpace, colorSpace3, i));
    }

    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, ColorSpace colorSpace3, float[] fArr) {
        this.target = colorSpace;
        this.source = colorSpace2;
        this.connector = colorSpace3;
        this.scale = fArr;
    }

    // 12884901888L is the packed RGB color model
    private static ColorSpace adaptIfRgb(ColorSpace colorSpace) {
        return ComposeUtils.packedEquals(colorSpace.model, 12884901888L) ? SpaceAdapter.adapt(colorSpace) : colorSpace;
    }

    // Intent 3 scales by the ratio of the white points when exactly one side is RGB
    private static float[] computeScale(ColorSpace colorSpace, ColorSpace colorSpace3, int i) {
        float[] destinationXyz = WhitePoints.DEFAULT_XYZ;
        float[] fArr = null;
        // Only intent 3 with exactly one RGB side yields factors; every other case returns null
        // and convert leaves x, y, z unscaled. The RGB side's white point fills its own side of
        // the ratio and DEFAULT_XYZ fills the other, e.g. an RGB source white of 0.9, 1.0, 1.2
        // over a default of 1.0, 1.0, 1.0 scales by 0.9, 1.0, 1.2.
        if (i == 3) {
            boolean sourceRgb = ComposeUtils.packedEquals(colorSpace.model, 12884901888L);
            boolean destinationRgb = ComposeUtils.packedEquals(colorSpace3.model, 12884901888L);
            if ((!sourceRgb || !destinationRgb) && (sourceRgb || destinationRgb)) {
                WhitePoint whitePoint = ((RgbColorSpace) (!sourceRgb ? colorSpace3 : colorSpace)).whitePoint;
                float[] sourceXyz;
                if (sourceRgb) {
                    sourceXyz = whitePoint.toXyz();
                } else {
                    sourceXyz = destinationXyz;
                }
                if (destinationRgb) {
                    destinationXyz = whitePoint.toXyz();
                }
                fArr = new float[]{sourceXyz[0] / destinationXyz[0], sourceXyz[1] / destinationXyz[1], sourceXyz[2] / destinationXyz[2]};
            }
        }
        return fArr;
    }

    public long convert(long j) {
        float red = PackedColor.getRed(j);
        float green = PackedColor.getGreen(j);
        float blue = PackedColor.getBlue(j);
        float alpha = PackedColor.getAlpha(j);
        ColorSpace colorSpace = this.source;
        long j2 = colorSpace.toXy(red, green, blue);
        // toXy packs x in the high half and y in the low half as float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
        float z = colorSpace.toZ(red, green, blue);
        float[] fArr = this.scale;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            z *= fArr[2];
        }
        return this.connector.fromXyz(intBitsToFloat, intBitsToFloat2, z, alpha, this.target);
    }
}
