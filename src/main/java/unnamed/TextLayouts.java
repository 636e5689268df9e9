/*
 * Thin factories for Android text objects: a BoringLayout with fixed line spacing and an empty
 * EditorBoundsInfo.Builder.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

/**
 * Text layout utilities.
 */
public abstract class TextLayouts {
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra 0.0 add no extra line spacing, and the last argument
        // turns on fallback line spacing.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePadding, ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
