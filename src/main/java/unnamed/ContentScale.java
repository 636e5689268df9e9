package unnamed;

/**
 * How content of a source size is scaled into a destination size: computeScaleFactor returns the
 * horizontal and vertical factors packed as two floats (x in the high 32 bits). Sizes are packed
 * floats too (width high).
 */
public interface ContentScale {
    /** Scales evenly so the content covers the destination (and may be clipped). */
    ContentScale Crop = (src, dst) -> uniform(Math.max(widthRatio(src, dst), heightRatio(src, dst)));
    /** Scales evenly so the whole content fits inside the destination. */
    ContentScale Fit = (src, dst) -> uniform(Math.min(widthRatio(src, dst), heightRatio(src, dst)));
    /** Scales evenly to the destination's height. */
    ContentScale FillHeight = (src, dst) -> uniform(heightRatio(src, dst));
    /** Scales evenly to the destination's width. */
    ContentScale FillWidth = (src, dst) -> uniform(widthRatio(src, dst));
    /** Like Fit, but never scales up. */
    ContentScale Inside = (src, dst) -> {
        float fit = Math.min(widthRatio(src, dst), heightRatio(src, dst));
        return uniform(Math.min(fit, 1.0F));
    };
    /** No scaling. */
    ContentScale None = (src, dst) -> uniform(1.0F);
    /** Stretches each axis to the destination. */
    ContentScale FillBounds = (src, dst) -> pack(widthRatio(src, dst), heightRatio(src, dst));

    long computeScaleFactor(long srcSize, long dstSize);

    default long b(long srcSize, long dstSize) {
        return computeScaleFactor(srcSize, dstSize);
    }

    static float widthRatio(long src, long dst) {
        return Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32));
    }

    static float heightRatio(long src, long dst) {
        return Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src);
    }

    static long uniform(float factor) {
        return pack(factor, factor);
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
