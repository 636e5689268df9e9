package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers that R8 merged from the Compose runtime's Updater and other libraries. Shared:
 * anyone may append a member.
 */
public final class Updater {
    private Updater() {
    }

    /** Updater.set: sets a node property when the node is new or the value changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        tj1.F(setter, composer, value);
    }

    /** Updater.set, under another name. */
    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        tj1.F(setter, composer, value);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState createHolder(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The per-composition node check after the key hash (tj1.A). */
    public static void emitFlag(Composer composer) {
        tj1.A(composer);
    }

    /** The per-composition node check after the key hash (tj1.A), under another name. */
    public static void updateKeyHash(Composer composer) {
        tj1.A(composer);
    }

    /** Kotlin's Float.coerceIn(min, max) (IntroScreenKt). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** n.sp as a packed TextUnit (SignInScreen's name). */
    public static long packIntToLong(int value) {
        return MixedUtils.sp(value);
    }

    /** PlayerActionBar's name of {@link #packIntToLong} (an sp text size). */
    public static long toSp(int value) {
        return packIntToLong(value);
    }
}
