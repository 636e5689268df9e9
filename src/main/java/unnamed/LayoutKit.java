package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class LayoutKit {
    private LayoutKit() {
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Modifier.padding(start, top, end, bottom) in its default-argument form (mask: sides left at 0). */
    public static Transform paddingEdges(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return AsyncHelper.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) in its default-argument form. */
    public static Transform paddingSymmetric(Transform modifier, float horizontal, float vertical, int mask) {
        return AsyncHelper.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Transform paddingSymmetricExact(Transform modifier, float horizontal, float vertical) {
        return AsyncHelper.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** PaddingValues(horizontal = h) (mask 2: vertical 0). */
    public static PaddingValues horizontalContentPadding(float horizontal, int mask) {
        return AsyncHelper.paddingValues(horizontal, mask);
    }

    /** Modifier.padding(paddingValues) (left-to-right start/end). */
    public static Transform paddingValues(Transform modifier, PaddingValues padding) {
        return AsyncHelper.padding(modifier, padding.calculateLeftPadding(LayoutDirection.Ltr), padding.calculateTopPadding(),
                padding.calculateRightPadding(LayoutDirection.Ltr), padding.calculateBottomPadding());
    }
}
