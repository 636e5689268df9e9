/*
 * Measures and draws one text. measure calls layoutText, which builds a TextPaint from the style
 * fields, picks a width within the constraints and caches the resulting TextParagraph in
 * paragraph. onDraw paints that cached paragraph before the node's content. TextElement.update
 * writes new style values into the fields and clears paragraph, so a measure pass must run before
 * the new text can be drawn.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The node of a text (Compose's text modifier node): it measures the text as a TextParagraph
 * (StaticLayout) within the constraints and draws it. Style: colour (packed; unspecified draws
 * black), font size and letter spacing (packed TextUnits, sp or em), weight, alignment, overflow
 * (1 clip, 2 ellipsis, 3 visible), soft wrap, max lines, line height (each line exactly that
 * tall).
 */
public final class TextNode extends ModifierNode implements IntrinsicMeasurePolicy, DrawListener {
    /**
     * Marks a missing colour. TextComposable.text replaces it with LocalContentColor, and paint
     * turns any that remains into opaque black.
     */
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final int OVERFLOW_ELLIPSIS = 2;

    public CharSequence text;
    public long color;
    public long fontSize;
    public FontWeight fontWeight;
    public long letterSpacing;
    public TextAlignment textAlign;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    /** Line height (packed TextUnit, sp or em); unspecified keeps the font's. */
    public long lineHeight = TextUnit.UNSPECIFIED;
    public TextParagraph paragraph;

    public TextNode(CharSequence text, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, int overflow, boolean softWrap, int maxLines) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
    }

    /** The paint of the style at the density: 14sp when the size is unspecified. */
    public final TextPaint paint(DensityScale density) {
        long sizeType = TextUnit.getUnitType(this.fontSize);
        float sizePx;
        // Only a size of the unit type converted by toPxFromSp is used. Any other type,
        // unspecified or em alike, falls back to 14sp.
        if (sizeType == 4294967296L) {
            sizePx = density.toPxFromSp(this.fontSize);
        } else {
            sizePx = density.toPxFromSp(TextUnitKt.pack(14f, 4294967296L));
        }
        long spacingType = TextUnit.getUnitType(this.letterSpacing);
        // Letter spacing ends up as a fraction of the font size. The em type is taken as that
        // fraction directly, and the sp type is converted to pixels and divided by sizePx, e.g.
        // 1.4px over 14px gives 0.1. Unspecified stays NaN, and the sizePx > 0 check avoids
        // dividing by zero.
        float spacingEm = Float.NaN;
        if (spacingType == 8589934592L) {
            spacingEm = TextUnit.getRawValue(this.letterSpacing);
        } else if (spacingType == 4294967296L && sizePx > 0f) {
            spacingEm = density.toPxFromSp(this.letterSpacing) / sizePx;
        }
        int argb = this.color == UNSPECIFIED_COLOR ? 0xFF000000 : DrawPaints.toArgb(this.color);
        return TextParagraph.paintOf(sizePx, argb, this.fontWeight, null, spacingEm);
    }

    /** Lays the text out for the constraints: as wide as its widest line needs, within them. */
    public final TextParagraph layoutText(DensityScale density, long constraints) {
        TextPaint paint = paint(density);
        boolean ellipsis = this.overflow == OVERFLOW_ELLIPSIS;
        int minWidth = Constraints.getMinWidth(constraints);
        int maxWidth = Constraints.getMaxWidth(constraints);
        int width;
        // Equal minimum and maximum widths mean a fixed width, so the intrinsic measurement is
        // skipped.
        if (minWidth == maxWidth) {
            width = maxWidth;
        } else {
            int intrinsic = TextParagraph.maxIntrinsicWidth(this.text, paint);
            boolean wraps = (this.softWrap || ellipsis) && Constraints.hasBoundedWidth(constraints);
            // When wrapping or ellipsis applies within a bounded width, the intrinsic width is
            // clamped into the constraints: intrinsic 300 with 0..200 gives 200, and the text
            // wraps. Otherwise the full intrinsic width is used, and measure clamps the node
            // afterwards.
            width = wraps ? Math.max(minWidth, Math.min(intrinsic, maxWidth)) : Math.max(minWidth, intrinsic);
        }
        // Ellipsis without soft wrap is forced onto a single line, overriding maxLines.
        int lines = (!this.softWrap && ellipsis) ? 1 : this.maxLines;
        Layout.Alignment alignment = this.textAlign != null ? this.textAlign.toLayoutAlignment(false) : Layout.Alignment.ALIGN_NORMAL;
        CharSequence laidOutText = this.text;
        long heightType = TextUnit.getUnitType(this.lineHeight);
        // A set line height becomes a LineHeightSpan over the whole text. An em value multiplies
        // the paint's text size (1.5 at 20px gives 30px), and the result is rounded and kept at
        // least 1.
        if (heightType == 4294967296L || heightType == 8589934592L) {
            float heightPx = heightType == 4294967296L ? density.toPxFromSp(this.lineHeight) : TextUnit.getRawValue(this.lineHeight) * paint.getTextSize();
            android.text.SpannableString spanned = new android.text.SpannableString(this.text);
            spanned.setSpan(new android.text.style.LineHeightSpan.Standard(Math.max(1, Math.round(heightPx))), 0, spanned.length(), android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            laidOutText = spanned;
        }
        // Storing the paragraph here is what onDraw reads, so drawing reflects the most recent
        // measure.
        TextParagraph laidOut = new TextParagraph(laidOutText, paint, width, lines, ellipsis, alignment, false);
        this.paragraph = laidOut;
        return laidOut;
    }

    @Override
    public final CacheSource measure(LayoutScope layoutScope, MeasurableNode measurable, long constraints) {
        TextParagraph laidOut = layoutText(layoutScope, constraints);
        // The paragraph's size is clamped to the constraints, then the child is measured at
        // exactly that size and placed at the origin.
        int width = ConstraintUtils.constrainWidth(laidOut.width, constraints);
        int height = ConstraintUtils.constrainHeight(laidOut.getHeight(), constraints);
        final Placeable placeable = measurable.measure(ConstraintUtils.createRange(width, width, height, height));
        return layoutScope.layout(width, height, Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object scope) {
                LayoutAligner.placeAt((LayoutAligner) scope, placeable, 0, 0);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onDraw(oq1 scope) {
        // A null paragraph, either never measured or cleared by TextElement.update, draws no text
        // and only the content.
        TextParagraph laidOut = this.paragraph;
        if (laidOut != null) {
            laidOut.paint(scope.getCanvas());
        }
        scope.drawContent();
    }
}
