package unnamed;

import androidx.compose.runtime.Composer;

/** R8 name of ColumnKt (shared: append): a = columnMeasurePolicy(verticalArrangement, horizontalAlignment), remembered. */
public final class r00 {
    public static RowColumnPolicy a(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return StyleCache.rememberStyle(arrangement, alignment, composer, changed);
    }

    private r00() {
    }
}
