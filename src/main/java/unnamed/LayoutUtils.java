package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * (screens6) Node-emission helpers under MovingIndicator's names: set = Updater.set (the setter runs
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
}
