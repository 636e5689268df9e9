package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The search screen's card composables under the name DispatchLambda (kind 22, resultCard's
 * restart lambda) calls them: `mediaItemCard` is SearchComponentsKt.resultCard. Shared facade:
 * append members with one small insert.
 */
public final class MediaItemComposables {
    private MediaItemComposables() {
    }

    public static void mediaItemCard(MediaItem item, Icon focusRequester, Function0 onClick, Composer composer, int changed) {
        SearchComponentsKt.resultCard(item, focusRequester, onClick, composer, changed);
    }
}
