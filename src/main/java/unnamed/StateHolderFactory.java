package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Snapshot-state factories under the name the Java screens call (shared facade: append). */
public final class StateHolderFactory {
    private StateHolderFactory() {
    }

    /** R8's other name for createState (derivedStateOf). */
    public static State lazyOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** derivedStateOf(calculation): a State whose value is the calculation, recomputed when the states it reads change. */
    public static State createState(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** R8's short name for createState (derivedStateOf), as Crossfade's content reads it. */
    public static State b(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
