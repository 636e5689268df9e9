package unnamed;

/**
 * R8-merged static facade (Kotlin's math helpers and Compose pieces). Shared: anyone may append a
 * member with one small insert.
 */
public final class d12 {
    private d12() {
    }

    /** Kotlin's Float.roundToInt(): rounds half up; NaN throws. */
    public static int a0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Compose's materialize(composer, modifier) (Materializer). */
    public static Transform G(androidx.compose.runtime.Composer composer, Transform modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /** Color(argb): the packed colour of a 0xAARRGGBB value given as a long. */
    public static long e(long argb) {
        return ColorDefaults.fromLong(argb);
    }

    /** Modifier.composed materialized on the composer (= Materializer.materialize). */
    public static Transform F(androidx.compose.runtime.Composer composer, Transform modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /** Color(red, green, blue, alpha, colorSpace): the packed colour of the components. */
    public static long b(float red, float green, float blue, float alpha, ColorSpaceModel colorSpace) {
        return ColorDefaults.fromComponents(red, green, blue, alpha, colorSpace);
    }

    /** Color.toArgb(): the packed colour as an sRGB ARGB int. */
    public static int h0(long color) {
        return DrawPaints.toArgb(color);
    }

    /**
     * layoutAccordingTo: the holder is measured to its layout node's size and laid out at the
     * node's position in the host.
     */
    public static void E(AndroidViewHolder holder, ComposerEventKey node) {
        int width = node.getWidth();
        int height = node.getHeight();
        holder.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        long position = node.positionInRoot();
        int left = (int) (position >> 32);
        int top = (int) position;
        holder.layout(left, top, left + width, top + height);
    }
}
