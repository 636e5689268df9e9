package unnamed;

import android.text.Layout;
import android.text.TextPaint;

/**
 * A paragraph laid out from its intrinsics (a {@link TextLayoutHolder} whose style is a
 * {@link Text}) with at most {@code maxLines} lines in the constraints' width (the text's own
 * width when unbounded); {@code height} is its extent across the lines, i.e. its height in pixels.
 */
public final class LayoutMeasure {
    public final TextParagraph paragraph;
    public final float height;

    public LayoutMeasure(TextLayoutHolder holder, int maxLines, int overflow, long constraints) {
        TextPaint paint = ((Text) holder.style).paint(holder.density);
        int layoutWidth = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : TextParagraph.maxIntrinsicWidth(holder.text, paint);
        this.paragraph = new TextParagraph(holder.text, paint, layoutWidth, maxLines, overflow == 2, Layout.Alignment.ALIGN_NORMAL, false);
        this.height = this.paragraph.getHeight();
    }
}
