package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf under the name R8 gave its facade. Shared: anyone may append a member.
 */
public final class DerivedState {
    private DerivedState() {
    }

    /** derivedStateOf(calculation): a State recomputed when the snapshot states it read change. */
    public static State of(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
