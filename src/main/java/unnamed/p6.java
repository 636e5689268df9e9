package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged static facade (shared: append one member per insert). Holds the layout node setters
 * (ComposeUiNode's SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy,
 * SetCompositeKeyHash), the Alignment companion (in its declaration order: l TopStart .. t
 * BottomEnd, u Top, v CenterVertically, w Bottom, x Start, y CenterHorizontally, z End) and
 * tv-material's ClickableSurfaceDefaults (g colors, j scale).
 */
public final class p6 {
    /** SetModifier. */
    public static final Function2 H = NodeSetters.SET_MODIFIER;
    /** SetResolvedCompositionLocals. */
    public static final Function2 I = NodeSetters.SET_LOCAL_MAP;
    /** SetMeasurePolicy. */
    public static final Function2 J = NodeSetters.SET_MEASURE_POLICY;
    /** SetCompositeKeyHash. */
    public static final Function2 K = NodeSetters.SET_KEY_HASH;

    public static final BiasAlignment l = BiasAlignment.TOP_START;
    public static final BiasAlignment m = BiasAlignment.TOP_CENTER;
    public static final BiasAlignment n = BiasAlignment.TOP_END;
    public static final BiasAlignment o = BiasAlignment.CENTER_START;
    public static final BiasAlignment p = BiasAlignment.CENTER;
    public static final BiasAlignment q = BiasAlignment.CENTER_END;
    public static final BiasAlignment r = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment s = BiasAlignment.BOTTOM_CENTER;
    public static final BiasAlignment t = BiasAlignment.BOTTOM_END;
    public static final BiasAlignment.Vertical u = BiasAlignment.TOP;
    public static final BiasAlignment.Vertical v = BiasAlignment.CENTER_VERTICALLY;
    public static final BiasAlignment.Vertical w = BiasAlignment.BOTTOM;
    public static final BiasAlignment.Horizontal x = BiasAlignment.START;
    public static final BiasAlignment.Horizontal y = BiasAlignment.CENTER_HORIZONTALLY;
    public static final BiasAlignment.Horizontal z = BiasAlignment.END;

    /** ClickableSurfaceDefaults.colors(...) (defaults bits 16/32: pressed takes the focused colours). */
    public static ClickableSurfaceColors g(long container, long content, long focusedContainer, long focusedContent,
                                           long pressedContainer, long pressedContent, Composer composer, int changed, int defaults) {
        return LocalKeys.colors(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent, composer, changed, defaults);
    }

    /** ClickableSurfaceDefaults.scale(focusedScale). */
    public static ClickableSurfaceScale j(float focusedScale) {
        return LocalKeys.scale(focusedScale);
    }

    private p6() {
    }

    /** ClickableSurfaceDefaults.border(border, focusedBorder) (null = none); i() = glow() (none, LocalKeys.defaultGlow()). */
    public static vy e(rq border, rq focusedBorder, Composer composer, int defaults) {
        return new vy(border, focusedBorder);
    }

    public static Object i() {
        return LocalKeys.defaultGlow();
    }
}
