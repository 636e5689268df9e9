package unnamed;

import androidx.compose.runtime.Composer;

/** Box pieces under a facade name (shared: append): measurePolicy = the box measure policy, emptyBox = Box(modifier) with no content. */
public final class BoxLayout {
    public static MeasurePolicy2 measurePolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        return ContentScaleKt.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void emptyBox(Transform modifier, Composer composer, int changed) {
        ContentScaleKt.box(modifier, composer, changed);
    }

    private BoxLayout() {
    }

    /** CardContent's name of the Box policy ({@link lr#c}; a value, so nothing to remember). */
    public static LayoutPolicy rememberPolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        return lr.c(alignment, propagateMinConstraints);
    }

    /** CardContent's name of {@link #emptyBox}: a Box with only its modifier. */
    public static void box(Transform modifier, Composer composer, int changed) {
        emptyBox(modifier, composer, changed);
    }
}
