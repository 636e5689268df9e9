package unnamed;

import android.util.Log;

/**
 * Static helpers that R8 merged from several libraries (Compose UI text and layout among them).
 * Shared: anyone may append a member.
 */
public final class ProfileConstants {
    private ProfileConstants() {
    }

    /** Logs a diagnostic message (Utils.logInt/logString build it). */
    public static void O(String message) {
        Log.w("App", message);
    }
    /** The text composable (TextComposable.text; defaults mask as there). */
    public static void text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same text composable under the name other screens use. */
    public static void Text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same text composable under the name other screens use. */
    public static void drawText(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Modifier.onFocusChanged: the callback gets the FocusState of the focus target after it. */
    public static Transform onFocusChanged(Transform modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return modifier.then(new FocusChangedElement(onFocusChanged));
    }
}
