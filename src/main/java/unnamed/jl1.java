package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged static facade of foundation's lazy list statics (shared: append one member per insert):
 * e = LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, reverseLayout, overscroll, content) = {@link LazyRow#lazyColumn}.
 */
public final class jl1 {
    private jl1() {
    }

    public static void e(Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
                         Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyRow.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /** The snow over the app shell's screens (ShellScreens.snow). */
    public static void l(Transform modifier, Composer composer, int changed) {
        ShellScreens.snow(modifier, composer, changed);
    }
}
