package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8-merged static helpers under the name ContentUtils; so far the Column measure policy
 * (StyleCache.columnPolicy). Shared facade: append members with one small insert.
 */
public final class ContentUtils {
    private ContentUtils() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment): StyleCache.columnPolicy. */
    public static RowColumnPolicy columnPolicy(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return StyleCache.columnPolicy(arrangement, alignment, composer, changed);
    }
}
