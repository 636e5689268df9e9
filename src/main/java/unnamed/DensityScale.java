package unnamed;

/**
 * Converts between dp, px and sp for a screen density and font scale (Compose's Density). Files
 * name the same conversions differently, so every name is here, each with its one meaning:
 * dp → px, px → dp, sp (a packed TextUnit) → dp or px, px or dp → sp, and packed sizes (two float
 * bits in one long, width high) between dp and px.
 */
public interface DensityScale {
    float getDensity();

    float getFontScale();

    default boolean isFontScaleNonLinear() {
        return false;
    }

    /** dp → px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp → px. */
    default float toPixels(float dp) {
        return toPx(dp);
    }

    /** dp → whole px; an infinite dp gives Integer.MAX_VALUE (Constraints' infinity). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /** px → dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** px → dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    /** sp (packed TextUnit) → dp; an em or unspecified unit fails. */
    default float toDpFromSize(long textUnit) {
        if (TextUnit.getUnitType(textUnit) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnit.getRawValue(textUnit) * getFontScale();
    }

    /** sp (packed TextUnit) → px. */
    default float toSp(long textUnit) {
        return toPx(toDpFromSize(textUnit));
    }

    /** sp (packed TextUnit) → px. */
    default float toPxFromSp(long textUnit) {
        return toSp(textUnit);
    }

    /** px → sp value (a plain float). */
    default float toSp(float px) {
        return px / (getFontScale() * getDensity());
    }

    /** dp → sp (packed TextUnit). */
    default long toTextUnit(float dp) {
        return TextUnitKt.pack(dp / getFontScale(), 4294967296L);
    }

    /** px → sp (packed TextUnit). */
    default long toSpFromPx(float px) {
        return toTextUnit(toDp(px));
    }

    /** px → sp (packed TextUnit). */
    default long toDpSizeFromPx(float px) {
        return toSpFromPx(px);
    }

    /** packed px size → packed dp size; an unspecified size stays unspecified. */
    default long toDpSize(long size) {
        if (size == 0x7fc000007fc00000L) {
            return size;
        }
        return packFloats(toDp(Float.intBitsToFloat((int) (size >> 32))), toDp(Float.intBitsToFloat((int) size)));
    }

    /** packed px size → packed dp size. */
    default long toDpFromPx(long size) {
        return toDpSize(size);
    }

    /** px → a square packed dp size. */
    default long toDpSize(float px) {
        float dp = toDp(px);
        return packFloats(dp, dp);
    }

    /** packed dp size → packed px size; an unspecified size stays unspecified. */
    default long toPxSize(long size) {
        if (size == 0x7fc000007fc00000L) {
            return size;
        }
        return packFloats(toPx(Float.intBitsToFloat((int) (size >> 32))), toPx(Float.intBitsToFloat((int) size)));
    }

    /** packed dp size → packed px size. */
    default long toPxFromSize(long size) {
        return toPxSize(size);
    }

    static long packFloats(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
