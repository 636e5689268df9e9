package unnamed;

import androidx.compose.runtime.Composer;

/** Column's remembered measure policy under ScreenLambda's name (= {@link ColumnLayout#columnPolicy}). */
public final class Columns {
    private Columns() {
    }

    public static RowColumnPolicy measurePolicy(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnLayout.columnPolicy(arrangement, alignment, composer, changed);
    }
}
