package unnamed;

import androidx.compose.runtime.Composer;

/**
 * rememberLazyListState(initialFirstVisibleItemIndex) as SwitchFunction kind 11 (the
 * details reviews row) calls it: a remembered {@link SourceContext} scrolled to the index.
 */
public final class RememberUtils {
    private RememberUtils() {
    }

    public static SourceContext create(int index, Composer composer, int mask) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            SourceContext created = new SourceContext();
            if (index > 0) {
                created.scrollTo(index);
            }
            state = created;
            composer.updateRememberedValue(state);
        }
        return (SourceContext) state;
    }
}
