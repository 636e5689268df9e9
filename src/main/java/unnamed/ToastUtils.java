package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged static helpers under the name ContentLambda gives them: `TrackSelectorBox` is the same
 * LazyColumn as PlayerUtils.TrackSelectorBox / PlayerUtils.lazyColumn (modifier, state,
 * contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
 * content), drawn by LazyRow.lazyColumn. Shared facade: append members with one small insert.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void TrackSelectorBox(Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
                                        Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyRow.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
