package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class ComposeKit {
    private ComposeKit() {
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
