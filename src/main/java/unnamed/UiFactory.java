package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class UiFactory {
    private UiFactory() {
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** ImageBitmap(width, height, config, ...): config 0 = ARGB_8888 (the only one PlayerUtils.kt asks for); mask bits are the defaulted hasAlpha/colorSpace. */
    public static BitmapImage createBitmap(int width, int height, int config, int mask) {
        return new BitmapImage(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888), false);
    }

    /** Modifier.padding forms and onKeyEvent under PlayerUtils.kt's names (AsyncHelper's). */
    public static Transform paddingSymmetric(Transform modifier, float horizontal, float vertical) {
        return AsyncHelper.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Transform paddingEdges(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return AsyncHelper.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingAll(Transform modifier, float all) {
        return AsyncHelper.paddingAll(modifier, all);
    }

    public static Transform onKey(Transform modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return AsyncHelper.onKey(modifier, onKeyEvent);
    }
}
