package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Another name of the {@link MixedUtils} facade (state holders and node property updates) as
 * IntroScreenKt calls it; each member delegates to the runtime facade {@link tj1}.
 */
public final class MovieJson {
    private MovieJson() {
    }

    /** mutableStateOf(value). */
    public static MutableState createHolder(Object value) {
        return tj1.x(value);
    }

    /** Updater.set: sets a node property when the node is new or the value changed. */
    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        tj1.F(setter, composer, value);
    }

    /** The per-composition node check of the node being emitted (as MixedUtils.emitFlag). */
    public static void emitFlag(Composer composer) {
        tj1.A(composer);
    }

    /** mutableStateOf(value) under its R8 name (tj1.x), as ComposeHostView calls it. */
    public static MutableState x(Object value) {
        return tj1.x(value);
    }

    /** PriceListContent's names: F = Updater.set, a = the async image, r = Int.sp, q = Double.sp (tj1's). */
    public static void F(Function2 setter, Composer composer, Object value) {
        tj1.F(setter, composer, value);
    }

    public static void a(Object model, String contentDescription, Transform modifier, Alignment4 alignment, ContentScale contentScale, Composer composer, int changed, int defaults) {
        tj1.a(model, contentDescription, modifier, alignment, contentScale, composer, changed, defaults);
    }

    public static long r(int value) {
        return tj1.r(value);
    }

    public static long q(double value) {
        return tj1.q(value);
    }
}
