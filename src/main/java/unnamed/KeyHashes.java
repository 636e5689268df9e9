package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets the node's composite key hash (Updater.set of SetCompositeKeyHash) as {@link Utils#updateKeyHash} does. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        Utils.updateKeyHash(hash, composer, setter, same);
    }
}
