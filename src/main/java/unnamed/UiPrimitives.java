/*
 * Each method passes its arguments through unchanged, in the same order, to one other static call,
 * and clickable returns that call's modifier. The Composer, the changed masks and the defaults
 * bitmask travel with them, so callers must supply the values those targets expect.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Foundation composables and modifiers under the facade name PlayerUtils.kt calls: text = the
 * material Text ({@link TextComposable#text}), clickable = Modifier.clickable with defaults
 * ({@link ar#s}), canvas = Canvas ({@link ProfileConstants#canvas}).
 */
public final class UiPrimitives {
    /**
     * The changed and changed1 masks and the defaults bitmask belong to TextComposable.text's own
     * parameter list; they are passed on as given.
     */
    public static void text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * The defaults bitmask comes first here, in ar.s's order, not last as in text.
     */
    public static Transform clickable(int defaults, Function0 onClick, Transform modifier, String onClickLabel, boolean enabled) {
        return ar.s(defaults, onClick, modifier, onClickLabel, enabled);
    }

    /**
     * The changed mask leads and the modifier trails, matching ProfileConstants.canvas.
     */
    public static void canvas(int changed, Function1 onDraw, Composer composer, Transform modifier) {
        ProfileConstants.canvas(changed, onDraw, composer, modifier);
    }

    private UiPrimitives() {
    }
}
