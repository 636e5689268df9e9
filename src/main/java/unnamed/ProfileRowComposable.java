package unnamed;

/**
 * Static helpers that R8 merged from several parts (profile rows, lazy grids...): only the members
 * that compiled callers use are here; other users append theirs.
 */
public final class ProfileRowComposable {
    /**
     * Set by MainActivity from AppSettings.isLeanbackDevice at start; the status bar is shown only
     * while it is true (and the setting allows it).
     */
    public static boolean leanback;

    private ProfileRowComposable() {
    }

    /** LazyVerticalGrid(GridCells.Adaptive(minSize), ...): LazyGrid.lazyGrid. */
    public static void lazyGrid(MinimumSize cells, Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalArrangement,
                                Object flingBehavior, boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                                int changed, int defaults) {
        LazyGrid.lazyGrid(cells, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /** (screens-c2) ContentLambda's name of {@link #lazyGrid} (same arguments). */
    public static void render(MinimumSize cells, Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalArrangement,
                              Object flingBehavior, boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                              int changed, int defaults) {
        lazyGrid(cells, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
