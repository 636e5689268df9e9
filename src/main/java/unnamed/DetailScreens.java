package unnamed;

import androidx.compose.runtime.MutableState;

/** Detail screen helpers. */
public final class DetailScreens {
    private DetailScreens() {
    }

    /** Puts the new detail screen state into the owner's state holder (the screen recomposes from it). */
    public static void updateState(StateStore store, MutableState target, DetailScreenState state) {
        target.setValue(state);
    }
}
