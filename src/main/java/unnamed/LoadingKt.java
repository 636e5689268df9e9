package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The loading indicator under the name ComposeSectionRenderer (kind 9, a section still loading)
 * calls it: `indicator(modifier, message, composer, changed, defaults)` is the screens' loading
 * state, {@link ContentUtils#loadingMessage} (same arguments). Shared facade: append members with
 * one small insert.
 */
public final class LoadingKt {
    private LoadingKt() {
    }

    public static void indicator(Transform modifier, String message, Composer composer, int changed, int defaults) {
        ContentUtils.loadingMessage(modifier, message, composer, changed, defaults);
    }
}
