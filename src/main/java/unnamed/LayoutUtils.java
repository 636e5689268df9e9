package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Node-emission helpers under MovingIndicator's names: set = Updater.set (the setter runs
 * on the node when the value changed), updateCompositeKeyHash = the node's key-hash check, sp = a
 * packed sp TextUnit.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        tj1.F(setter, composer, value);
    }

    public static void updateCompositeKeyHash(Composer composer) {
        tj1.A(composer);
    }

    public static long sp(int value) {
        return MixedUtils.sp(value);
    }

    /** SignInScreen's names: Modifier.verticalScroll (= BoxKt.verticalScroll), rememberScrollState (= BoxKt.rememberScroll), composer.materialize (= ColorUtils.applyModifier), Color(argb long). */
    public static Transform verticalScroll(Transform modifier, ScrollState state, boolean enabled) {
        return BoxKt.verticalScroll(modifier, state, enabled);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return BoxKt.rememberScroll(composer);
    }

    public static Transform materializeModifier(Composer composer, Transform modifier) {
        return ColorUtils.applyModifier(composer, modifier);
    }

    public static long colorOf(long argb) {
        return ColorDefaults.fromLong(argb);
    }
}
