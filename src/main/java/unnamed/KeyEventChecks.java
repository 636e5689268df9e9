package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Merged static helpers of key handling and view-tree lookups. Shared like Strings: members may
 * be appended.
 */
public final class KeyEventChecks {
    private KeyEventChecks() {
    }

    public static boolean isKeyCode(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeOwners.findViewModelStoreOwner(view);
    }

    /** Snapshot.currentThreadSnapshot (null outside any snapshot). */
    public static androidx.compose.runtime.snapshots.Snapshot s() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Snapshot.makeCurrentNonObservable: reads from here on are not observed; gives the snapshot to restore. */
    public static androidx.compose.runtime.snapshots.Snapshot B(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Snapshot.restoreNonObservable: puts back the snapshot (and its read observer) B replaced. */
    public static void F(androidx.compose.runtime.snapshots.Snapshot snapshot, androidx.compose.runtime.snapshots.Snapshot previous, kotlin.jvm.functions.Function1 observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }
}
