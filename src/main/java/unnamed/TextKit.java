/*
 * Offers the material Text under two names: text has no style parameter and passes null for it,
 * while label takes and forwards every argument. Both end in TextComposable.text, so defaults
 * masks and the LocalContentColor fallback behave the same either way.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** Text composables under a facade name (shared: append): text and label = the material Text (TextComposable.text). */
public final class TextKit {
    /** Text without a style argument (the style is the default). */
    public static void text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
                            Composer composer, int changed, int changed1, int defaults) {
        // Passing null for style loses nothing, because TextComposable.text does not read style.
        // The defaults mask keeps its full bit layout, so bit 16 still refers to style.
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, null, composer, changed, changed1, defaults);
    }

    /** Text with every argument. */
    public static void label(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign,
                             long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style,
                             Composer composer, int changed, int changed1, int defaults) {
        // style is forwarded as given, but it has no effect on the drawn text: TextComposable.text
        // ignores it along with minLines and onTextLayout.
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }

    private TextKit() {
    }
}
