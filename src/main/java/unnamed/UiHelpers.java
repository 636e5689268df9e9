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

    /** tv Button(onClick, modifier, enabled, shapes, colors, scale, border, glow, content) = ButtonKit.button. */
    public static void button(Function0 onClick, Transform modifier, boolean enabled, ShapeSet shapes, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
                              Object border, Object glow, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKit.button(onClick, modifier, enabled, shapes, colors, scale, border, glow, content, composer, changed, defaults);
    }

    /** ScrollableDefaults.flingBehavior(): the lazy lists' one fling behaviour (they scroll by focus). */
    public static FlingSpec defaultFling(Composer composer) {
        return DefaultFling.INSTANCE;
    }

    /** ScreenLambda's names: sp/em = UiKit's, set = Updater.set, updateKeyHash = UiKit.commitKeyHash, asyncImage = UiKit.asyncImage. */
    public static long sp(int value) {
        return UiKit.sp(value);
    }

    public static long em(double value) {
        return UiKit.em(value);
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        UiKit.set(setter, composer, value);
    }

    public static void updateKeyHash(Composer composer) {
        UiKit.commitKeyHash(composer);
    }

    public static void asyncImage(Object model, String contentDescription, Transform modifier, Alignment4 alignment, ContentScale contentScale,
                                  Composer composer, int changed, int defaults) {
        UiKit.asyncImage(model, contentDescription, modifier, alignment, contentScale, composer, changed, defaults);
    }
}
