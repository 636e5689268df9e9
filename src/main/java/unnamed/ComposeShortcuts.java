package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Compose idioms under the facade name PlayerUtils.kt calls: setKeyHash = set the node's key hash
 * when inserting or changed ({@link Utils#applyPair}), rememberFocusHandle = remember {
 * FocusRequester() } ({@link Utils#createAndRegister}).
 */
public final class ComposeShortcuts {
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer other) {
        Utils.applyPair(keyHash, composer, setter, other);
    }

    public static FocusRequester rememberFocusHandle(Composer composer) {
        return Utils.createAndRegister(composer);
    }

    private ComposeShortcuts() {
    }
}
