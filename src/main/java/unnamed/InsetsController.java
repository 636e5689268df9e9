package unnamed;

/**
 * Shows and hides the window's system bars by inset type (1 status bars, 2 navigation bars, 8 the
 * IME), with one implementation per API range. Also holds the unsigned-long conversion that the
 * colour code uses.
 */
public abstract class InsetsController {
    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 2;
    public static final int IME = 8;

    public abstract void hide(int types);

    public abstract void show(int types);

    /** Bars hidden by hide() come back for a while on a swipe from the edge. */
    public abstract void setSwipeBehavior();

    public final void showStatusBars() {
        show(STATUS_BARS);
    }

    /** The value of an unsigned 64-bit number as a double. */
    public static double ulongToDouble(long value) {
        return ((double) (value >>> 11)) * 2048.0d + (double) (value & 2047L);
    }
}
