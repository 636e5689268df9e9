/*
 * Forwards every Text argument unchanged to TextComposable.text, which builds one layout node
 * carrying a TextElement. The class only gives that composable another callable name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** Another facade name of Text (NAMES: delegates to TextComposable.text). */
public final class TextComponents {
    private TextComponents() {
    }

    /**
     * The changed, changed1 and defaults masks pass through untouched, so a defaults bit such as 4
     * still makes TextComposable.text use LocalContentColor.
     */
    public static void text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
