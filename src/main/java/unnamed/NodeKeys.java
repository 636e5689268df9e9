package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets the emitted node's composite key hash (Updater.set with the key hash setter; Utils.applyPair). */
public final class NodeKeys {
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer nodeComposer) {
        Utils.applyPair(keyHash, composer, setter, nodeComposer);
    }

    private NodeKeys() {
    }
}
