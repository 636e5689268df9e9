package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Updater.set for an int node property under PlaybackActionsBar's name: applyPair(hash,
 * composer, setter, composer) sets the layout node's compound key hash when inserting or changed
 * ({@link MixedUtils#updateIfChanged}).
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void applyPair(int value, Composer composer, Function2 setter, Composer target) {
        MixedUtils.updateIfChanged(setter, target, Integer.valueOf(value));
    }

    /** CardContent's name of {@link #applyPair}. */
    public static void setKeyHash(int value, Composer composer, Function2 setter, Composer target) {
        applyPair(value, composer, setter, target);
    }
}
