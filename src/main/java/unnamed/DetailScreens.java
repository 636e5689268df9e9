package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/** Detail screen helpers. */
public final class DetailScreens {
    private DetailScreens() {
    }

    /**
     * The player route's update (LambdaContent's default kind, the title player's callback): the
     * new route takes the place of the top one of the back stack (the player stays the current
     * screen, so back still leads to where it was opened from); filterDir is left as it is.
     */
    public static void updateState(SnapshotStateList backStack, MutableState filterDir, Keyed state) {
        backStack.set(backStack.size() - 1, state);
    }
}
