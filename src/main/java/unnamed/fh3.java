package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * R8 name of the runtime's derivedStateOf (shared facade: append): {@code b(calculation)} =
 * derivedStateOf(calculation), a State recomputed when the states it reads change.
 */
public final class fh3 {
    private fh3() {
    }

    public static State b(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
