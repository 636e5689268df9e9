package unnamed;

import androidx.compose.runtime.Composer;

/** Row measure policy under LambdaContent's facade name (shared: append): rowPolicy = rememberRowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowColumnPolicy rowPolicy(LinearArrangement arrangement, BiasAlignment.Vertical alignment, Composer composer, int changed) {
        return ShapeDefaults.rememberShape(arrangement, alignment, composer, changed);
    }

    /** rowPolicy under MovingIndicator's name. */
    public static RowColumnPolicy measurePolicy(LinearArrangement arrangement, BiasAlignment.Vertical alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
