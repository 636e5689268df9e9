package unnamed;

/**
 * Outlined start of data-class toString bodies. Shared: anyone may append a member.
 */
public final class Helpers {
    private Helpers() {
    }

    /** A builder holding a, b, c, d and e in that order. */
    /** Five bundle field keys (media3 Util.intToStringMaxRadix), as Utils.validateAll. */
    public static void validateAll(int a, int b, int c, int d, int e) {
        Utils.validateAll(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** (hash + the float's hash) * multiplier: one step of a data class's hashCode. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A new focus requester (Icon), stored in the composer's remembered slot. */
    public static Icon newIcon(androidx.compose.runtime.Composer composer) {
        Icon icon = new Icon();
        composer.updateRememberedValue(icon);
        return icon;
    }

    /** A warning of prefix + value (media3 Log.w). */
    public static void logInt(String prefix, int value) {
        android.util.Log.w("Media", prefix + value);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Updater.set of the composite key hash: applied when inserting or when the hash changed. */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer same) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
    }

    /** rememberCoroutineScope's outlined part: the composition's coroutine scope, remembered. */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller rememberScope(androidx.compose.runtime.Composer composer) {
        Object value = composer.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(
                androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(value);
        }
        return (androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) value;
    }

    /** Throws a checked exception unchecked (as Kotlin code does). */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /** DetailsScreen's name of {@link #updateKeyHash}. */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    /** DetailsScreen's name of {@link #concat3}. */
    public static String concat(String a, String b, String c) {
        return concat3(a, b, c);
    }
}
