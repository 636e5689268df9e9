package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
    /** composer.materialize(modifier): the modifier with its composed parts resolved (Materializer). */
    public static Transform materialize(Composer composer, Transform modifier) {
        return Materializer.materialize(composer, modifier);
    }
}
