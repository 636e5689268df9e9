/*
 * Packs a Drawable's intrinsic width and height into one long as float bit patterns, with width in
 * the high 32 bits and height in the low 32.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableSizes {
    public static final LazyValue intrinsicSizeProvider = LazyUtils.lazyOf(new IndexedFactory((byte) 25));

    public static final long getIntrinsicSize(Drawable drawable) {
        // A negative intrinsic dimension means the drawable has none.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            // Both dimensions packed as NaN: an unspecified size
            return 9205357640488583168L;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // Height is masked to 32 bits so its sign bit cannot spill into the width half. For
        // example, 24 by 16 gives 0x41C0000041800000.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
