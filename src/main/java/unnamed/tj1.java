package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Obfuscated facade of Compose runtime and UI statics (R8 merged). Shared: anyone may append a
 * member.
 */
public final class tj1 {
    private tj1() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState x(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Updater.set: sets a node property when the node is new or the value differs from the one
     * remembered for it.
     */
    public static void F(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Strings.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    /** Applies the per-composition node check (ByteKey kind 27) to the node being emitted. */
    public static void A(Composer composer) {
        composer.apply(Unit.INSTANCE, new ByteKey((byte) 27));
    }

    /** Int.sp: a packed TextUnit of type sp. */
    public static long r(int value) {
        return TextUnitKt.pack((float) value, 1L << 32);
    }
    /** Double.sp: a packed TextUnit of type sp. */
    public static long q(double value) {
        return TextUnitKt.pack((float) value, 1L << 32);
    }

    /** Coil's AsyncImage(model, contentDescription, modifier, alignment, contentScale) (AsyncImage.asyncImage). */
    public static void a(Object model, String contentDescription, Transform modifier, Alignment4 alignment, ContentScale contentScale, Composer composer, int changed, int defaults) {
        AsyncImage.asyncImage(model, contentDescription, modifier, alignment, contentScale, composer, changed, defaults);
    }
}
