package unnamed;

/**
 * The scope of intrinsic size queries: a density and the layout direction. Measure scopes
 * (LayoutScope) are intrinsic scopes too.
 */
public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    /** True while the lookahead pass measures. */
    default boolean isLookingAhead() {
        return false;
    }
}
