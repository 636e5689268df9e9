package unnamed;

import androidx.compose.runtime.Composer;

/** Row's remembered measure policy under ScreenLambda's name (= {@link ShapeDefaults#rowPolicy}). */
public final class Rows {
    private Rows() {
    }

    public static RowColumnPolicy measurePolicy(HorizontalArrangement arrangement, BiasAlignment.Vertical alignment, Composer composer, int changed) {
        return ShapeDefaults.rowPolicy((LinearArrangement) arrangement, alignment, composer, changed);
    }
}
