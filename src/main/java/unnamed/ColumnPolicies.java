package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Column's remembered measure policy under the name PlayerUtils.kt calls:
 * create(verticalArrangement, horizontalAlignment, composer, changed) = columnMeasurePolicy
 * ({@link StyleCache#rememberStyle}).
 */
public final class ColumnPolicies {
    public static RowColumnPolicy create(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return StyleCache.rememberStyle(arrangement, alignment, composer, changed);
    }

    private ColumnPolicies() {
    }
}
