package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The layout node's compound-key-hash update under ScreenLambda's name (= {@link NodeKeys#applyKeyHash}). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer nodeComposer) {
        NodeKeys.applyKeyHash(keyHash, composer, setter, nodeComposer);
    }
}
