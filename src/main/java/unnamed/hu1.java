package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8 name of foundation's rememberLazyListState (shared facade: append): {@code a(initialIndex,
 * composer, defaults)} remembers one {@link gu1} for the composition, scrolled to the initial item
 * when it is made (bit 0 of defaults: the index takes its default, 0).
 */
public final class hu1 {
    private hu1() {
    }

    public static gu1 a(int initialIndex, Composer composer, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            gu1 state = new gu1();
            int index = (defaults & 1) != 0 ? 0 : initialIndex;
            if (index > 0) {
                state.scrollTo(index);
            }
            remembered = state;
            composer.updateRememberedValue(remembered);
        }
        return (gu1) remembered;
    }
}
