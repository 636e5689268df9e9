package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.trim() under the name CaseDispatch calls. */
public final class TextTransforms {
    private TextTransforms() {
    }

    public static String trimText(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
