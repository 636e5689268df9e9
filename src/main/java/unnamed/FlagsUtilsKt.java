package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LazyVerticalGrid as the screens call it, and the blur override that BlurSupport reads.
 */
public final class FlagsUtilsKt {
    /** Turns the glass blur on where the feature flag leaves it off (API 31+ only). */
    public static boolean blurOverride;

    private FlagsUtilsKt() {
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, reverseLayout, overscroll, content): the project's
     * LazyGrid; content fills a ContentSlots over the grid's SlotsHost.
     */
    public static void RowContent(MinimumSize cells, Transform modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalArrangement,
                                  Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyGrid.lazyGrid(cells, modifier, (LazyRowState) state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscroll,
                (Function1) scope -> {
                    content.invoke(new ContentSlots((SlotsHost) scope));
                    return Unit.INSTANCE;
                }, composer, changed, defaults);
    }
}
