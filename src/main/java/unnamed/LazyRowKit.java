package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The lazy-list composables under the name some screens call them by (an R8 facade): lazyRow is
 * {@link LazyRow#lazyRow}.
 */
public final class LazyRowKit {
    private LazyRowKit() {
    }

    public static void lazyRow(Transform modifier, LazyRowState state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment,
                               Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyRow.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
