package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers R8 merged from Compose UI, foundation and tv-material (shared facade: anyone may
 * append a member with one small insert).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** (kotlin2) tv Button(onClick, modifier, enabled, shapes, colors, scale, border, glow, content) = ButtonKit.button. */
    public static void button(Function0 onClick, Transform modifier, boolean enabled, ShapeSet shapes, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
                              Object border, Object glow, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKit.button(onClick, modifier, enabled, shapes, colors, scale, border, glow, content, composer, changed, defaults);
    }

    /** (kotlin2) ScrollableDefaults.flingBehavior(): the lazy lists' one fling behaviour (they scroll by focus). */
    public static FlingSpec defaultFling(Composer composer) {
        return DefaultFling.INSTANCE;
    }
}
