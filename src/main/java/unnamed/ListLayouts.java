package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Lazy list composables under the names ContentLambda6 calls them (shared: append): both are
 * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, reverseLayout, overscroll, content) = {@link LazyRow#lazyColumn}; paddedList is the
 * padded list of a screen, sizedList the one in a height-bounded modifier.
 */
public final class ListLayouts {
    private ListLayouts() {
    }

    public static void paddedList(Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
                                  Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyRow.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    public static void sizedList(Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
                                 Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyRow.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
