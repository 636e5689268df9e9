package unnamed;

/** Compose's ViewConfiguration as text selection and pointer input read it: the touch slop in pixels, the minimum touch target. */
public interface ViewConfig {
    float touchSlop();

    /** The smallest touch target (a packed DpSize, width high, height low): 48 x 48 dp. */
    default long minimumTouchTargetSize() {
        return (((long) Float.floatToRawIntBits(48f)) << 32) | (Float.floatToRawIntBits(48f) & 0xffffffffL);
    }
}
