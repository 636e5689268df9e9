package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged static helpers the Java screens call under the name PlayerUtils (PlayerUtils.kt's
 * top-level functions are PlayerUtilsKt); so far LazyColumn. Shared facade: append members with one
 * small insert.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, ...): LazyRow.lazyColumn. */
    public static void lazyColumn(Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
                                  Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyRow.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
