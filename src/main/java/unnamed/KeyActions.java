package unnamed;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Merged static helpers of key input and window setup. Key event types: 0 unknown, 1 key up,
 * 2 key down. Shared like Strings: members may be appended.
 */
public final class KeyActions {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_KEY_UP = 1;
    public static final int TYPE_KEY_DOWN = 2;

    private KeyActions() {
    }

    /** The type of a key event: 2 for down, 1 for up, 0 otherwise. */
    public static int eventType(KeyEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            return TYPE_KEY_DOWN;
        }
        if (action == KeyEvent.ACTION_UP) {
            return TYPE_KEY_UP;
        }
        return TYPE_UNKNOWN;
    }

    public static int keyAction(KeyEvent event) {
        return eventType(event);
    }

    public static int getKeyAction(KeyEvent event) {
        return eventType(event);
    }

    /** The packed transform origin (x, y): x's float bits high, y's low, as LayerScope.CENTER. */
    /** IntSize.toSize: packed ints (width high, height low) to packed floats. */
    public static long normalizeOffset(long size) {
        return (((long) Float.floatToRawIntBits((float) (int) (size >> 32))) << 32)
                | (Float.floatToRawIntBits((float) (int) size) & 0xffffffffL);
    }

    public static long easing(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Whether the window's decor view fits inside the system bars. With false, content is laid
     * out edge to edge under the bars.
     */
    public static void setFitsWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~layoutFlags : flags | layoutFlags);
    }

    /** The "Filled.Refresh" icon (Start Over), built once by PlaybackActionsBar and kept here. */
    public static ImageVector cachedIcon;

    /**
     * Modifier.shadow(elevation, shape) as ComposeLambda2 calls it: a graphics layer with
     * the shadow elevation and shape, not clipped (the tree's layers draw no shadow pixels).
     */
    public static Transform withShadow(Transform modifier, float elevation, CornerShape shape) {
        return modifier.then(new GraphicsLayerElement(1.0f, 1.0f, 1.0f, 0.0f, 0.0f, elevation, 0.0f, 0.0f, 0.0f, 8.0f,
                LayerScope.CENTER, shape, false, null, PackedColor.BLACK, PackedColor.BLACK, 0, 3, null, SHADOW_OUTSETS));
    }

    private static final sp1 SHADOW_OUTSETS = new sp1() {
    };

    /**
     * A derived ruler's value (Compose's minOf/maxOf rulers, WeightedSpline): the least
     * (greater false) or greatest (greater true) current value of the rulers in the placement
     * scope, skipping rulers without a value (NaN); defaultValue when none has one.
     */
    public static float evaluate(LayoutAligner scope, boolean greater, SplineWeight[] rulers, float defaultValue) {
        float value = Float.NaN;
        for (SplineWeight ruler : rulers) {
            float current = scope.baseline(ruler);
            if (!Float.isNaN(current)) {
                value = Float.isNaN(value) ? current : greater ? Math.max(value, current) : Math.min(value, current);
            }
        }
        return Float.isNaN(value) ? defaultValue : value;
    }
}
