package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The Row measure policy under another name (shared facade: append): {@code rowPolicy(arrangement,
 * verticalAlignment, composer, changed)} = rememberRowMeasurePolicy ({@link ShapeDefaults#rememberShape}).
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowColumnPolicy rowPolicy(LinearArrangement arrangement, BiasAlignment.Vertical alignment, Composer composer, int changed) {
        return ShapeDefaults.rememberShape(arrangement, alignment, composer, changed);
    }

    /** The same policy under PlayerUtils.kt's name. */
    public static RowColumnPolicy create(LinearArrangement arrangement, BiasAlignment.Vertical alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
