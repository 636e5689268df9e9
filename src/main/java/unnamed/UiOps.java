package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * Compose helpers under the facade name PlayerUtils.kt calls: set = Updater.set (tj1.F),
 * updateKeyHash = the node's check after the key hash (tj1.A), sp/em = packed TextUnits (as
 * {@link UiKit}), random = kotlin's seeded Random(seed).
 */
public final class UiOps {
    public static void set(Function2 setter, Composer composer, Object value) {
        tj1.F(setter, composer, value);
    }

    public static void updateKeyHash(Composer composer) {
        tj1.A(composer);
    }

    /** Int.sp. */
    public static long sp(int value) {
        return UiKit.sp(value);
    }

    /** Double.em. */
    public static long em(double value) {
        return UiKit.em(value);
    }

    /** Random(seed): the same sequence for the same seed. */
    public static Random random(int seed) {
        return RandomKt.Random(seed);
    }

    /** LayoutCoordinates.boundsInRoot(): the layout's box moved to root coordinates (size is packed ints, offsets packed floats). */
    public static FloatRect boundsOf(Rect2 coordinates) {
        long origin = coordinates.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        long size = coordinates.getSize();
        return new FloatRect(left, top, left + (int) (size >> 32), top + (int) size);
    }

    private UiOps() {
    }
}
