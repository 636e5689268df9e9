package unnamed;

import androidx.compose.runtime.Composer;

/** Column pieces under a facade name (shared: append): columnPolicy = remembered column measure policy (StyleCache.rememberStyle). */
public final class ColumnLayout {
    public static RowColumnPolicy columnPolicy(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return StyleCache.rememberStyle(arrangement, alignment, composer, changed);
    }

    private ColumnLayout() {
    }

    /** columnPolicy under SignInScreen's name. */
    public static RowColumnPolicy measurePolicy(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
