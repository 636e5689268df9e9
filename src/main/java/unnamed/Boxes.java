package unnamed;

import androidx.compose.runtime.Composer;

/** Box pieces under ScreenLambda's names: the Box measure policy and an empty Box ({@link BoxLayout}). */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy2 measurePolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Transform modifier, Composer composer, int changed) {
        BoxLayout.emptyBox(modifier, composer, changed);
    }
}
