package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * A composition local definition: {@code local} made with the default factory {@code factory}
 * (read when nothing is provided); kind 1 is a static local (staticCompositionLocalOf), kind 0 a
 * tracked one (compositionLocalOf, structural equality).
 */
public final class ApiService {
    public final Function0 factory;
    public final ProvidableCompositionLocal local;

    public ApiService(Function0 factory, byte kind) {
        this.factory = factory;
        this.local = kind == 1 ? CompositionLocalKt.staticCompositionLocalOf(factory)
                : CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    /** The local's default value (its factory's). */
    public Object defaultValue() {
        return this.factory.invoke();
    }
}
