package unnamed;

import androidx.compose.runtime.Composer;

/** The remembered Column measure policy (columnMeasurePolicy) under the name IntroScreenKt uses. */
public final class ShapeDefaults2Holder {
    private ShapeDefaults2Holder() {
    }

    public static RowColumnPolicy rememberStyle(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return StyleCache.rememberStyle(arrangement, alignment, composer, changed);
    }
}
