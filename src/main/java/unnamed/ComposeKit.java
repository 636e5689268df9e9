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

    /** Modifier.padding(horizontal, vertical) with its defaults mask (= AsyncHelper.padding). */
    public static Transform padding(Transform modifier, float horizontal, float vertical, int mask) {
        return AsyncHelper.padding(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with its defaults mask (= AsyncHelper.padding). */
    public static Transform paddingEach(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return AsyncHelper.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) (= AsyncHelper.padding). */
    public static Transform paddingHorizontalVertical(Transform modifier, float horizontal, float vertical) {
        return AsyncHelper.padding(modifier, horizontal, vertical);
    }

    /** remember { SharedHandle() } (ScreenLambda kind 4). */
    public static SharedHandle rememberHandle(Composer composer) {
        Object handle = composer.rememberedValue();
        if (handle == Composer.Companion.getEmpty()) {
            handle = new SharedHandle();
            composer.updateRememberedValue(handle);
        }
        return (SharedHandle) handle;
    }
}
