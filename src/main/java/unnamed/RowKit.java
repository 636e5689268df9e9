package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Row helpers of the home/search rows. horizontalRow(leading, trailing, content) = the one
 * composable SearchComponentsKt calls AnimationSpecs.chipRow (same shape, same values 8/60): the
 * content runs with a bring-into-view spec that keeps the focused card leading dp from the start
 * and trailing dp from the end.
 */
public final class RowKit {
    public static void horizontalRow(float leadingDp, float trailingDp, Function2 content, Composer composer, int changed, int defaults) {
        AnimationSpecs.chipRow(leadingDp, trailingDp, content, composer, changed, defaults);
    }

    private RowKit() {
    }
}
