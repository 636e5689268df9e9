package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.text.BreakIterator;

/**
 * One paragraph of text laid out by Android: a BoringLayout (TextLayouts) when the text is a
 * single plain line that fits, else a StaticLayout that wraps to the width, stops at maxLines and
 * ends the last line with an ellipsis when asked. Sizes are in pixels.
 */
public final class TextParagraph {
    public final CharSequence text;
    public final TextPaint paint;
    public final int maxLines;
    public final boolean ellipsis;
    public final Layout layout;
    public final int width;

    public TextParagraph(CharSequence text, TextPaint paint, int maxWidth, int maxLines, boolean ellipsis, Layout.Alignment alignment, boolean includePadding) {
        this.text = text;
        this.paint = paint;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        int layoutWidth = Math.max(0, maxWidth);
        TextUtils.TruncateAt truncateAt = ellipsis ? TextUtils.TruncateAt.END : null;
        BoringLayout.Metrics boring = BoringLayout.isBoring(text, paint);
        if (boring != null && boring.width <= layoutWidth && maxLines >= 1) {
            this.layout = TextLayouts.createBoringLayout(text, paint, layoutWidth, alignment, boring, includePadding, truncateAt, layoutWidth);
        } else {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, layoutWidth)
                    .setAlignment(alignment)
                    .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    .setIncludePad(includePadding)
                    .setMaxLines(maxLines)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                    .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
            if (truncateAt != null) {
                builder.setEllipsize(truncateAt).setEllipsizedWidth(layoutWidth);
            }
            this.layout = builder.build();
        }
        this.width = layoutWidth;
    }

    /** A paint of the given size (px), colour (ARGB), weight and letter spacing (em). */
    public static TextPaint paintOf(float textSizePx, int color, FontWeight weight, Typeface family, float letterSpacingEm) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = 1f;
        paint.setTextSize(textSizePx);
        paint.setColor(color);
        if (weight != null || family != null) {
            paint.setTypeface((weight != null ? weight : FontWeight.NORMAL).typeface(family, false));
        }
        if (!Float.isNaN(letterSpacingEm)) {
            paint.setLetterSpacing(letterSpacingEm);
        }
        return paint;
    }

    public int getLineCount() {
        return Math.min(this.layout.getLineCount(), this.maxLines);
    }

    /** Height of the laid-out lines (at most maxLines of them). */
    public int getHeight() {
        int lines = getLineCount();
        if (lines == 0) {
            return 0;
        }
        int bottom = this.layout.getLineBottom(lines - 1);
        if (lines == this.layout.getLineCount()) {
            bottom = Math.max(bottom, this.layout.getHeight());
        }
        return bottom;
    }

    public float getFirstBaseline() {
        return getLineCount() == 0 ? 0f : this.layout.getLineBaseline(0);
    }

    public float getLastBaseline() {
        int lines = getLineCount();
        return lines == 0 ? 0f : this.layout.getLineBaseline(lines - 1);
    }

    /** Whether the text had more lines than maxLines (or was cut by the ellipsis). */
    public boolean didExceedMaxLines() {
        int total = this.layout.getLineCount();
        if (total > this.maxLines) {
            return true;
        }
        return total > 0 && this.layout.getEllipsisCount(total - 1) > 0;
    }

    /** The width of the widest line, rounded up. */
    public int getContentWidth() {
        float widest = 0f;
        for (int i = 0; i < getLineCount(); i++) {
            widest = Math.max(widest, this.layout.getLineWidth(i));
        }
        return (int) Math.ceil(widest);
    }

    public int getLineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    public int getOffsetForHorizontal(int line, float x) {
        return this.layout.getOffsetForHorizontal(line, x);
    }

    /** Draws the lines with their top-left corner at the canvas origin. */
    public void paint(Canvas canvas) {
        int height = getHeight();
        canvas.save();
        canvas.clipRect(0, 0, Math.max(this.width, getContentWidth()), height);
        this.layout.draw(canvas);
        canvas.restore();
    }

    /** The width of the text on one line, rounded up. */
    public static int maxIntrinsicWidth(CharSequence text, TextPaint paint) {
        return (int) Math.ceil(Layout.getDesiredWidth(text, paint));
    }

    /** The width of the widest word, rounded up: the narrowest the text can wrap to. */
    public static int minIntrinsicWidth(CharSequence text, TextPaint paint) {
        BreakIterator words = BreakIterator.getLineInstance();
        words.setText(text.toString());
        float widest = 0f;
        int start = words.first();
        for (int end = words.next(); end != BreakIterator.DONE; start = end, end = words.next()) {
            widest = Math.max(widest, Layout.getDesiredWidth(text, start, end, paint));
        }
        return (int) Math.ceil(widest);
    }
}
