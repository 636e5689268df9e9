package unnamed;

import android.text.TextPaint;

/**
 * A text style (Compose's TextStyle) as text measurement reads it: font size and letter spacing
 * (TextUnits; 14 sp when the size is unspecified) and weight.
 */
public final class Text {
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;

    public Text(long fontSize, FontWeight fontWeight, long letterSpacing) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
    }

    /** The paint of the style at the density, in black. */
    public TextPaint paint(DensityScale density) {
        float sizePx = density.toPxFromSp(TextUnit.getUnitType(this.fontSize) == 4294967296L ? this.fontSize : TextUnitKt.pack(14f, 4294967296L));
        long spacingType = TextUnit.getUnitType(this.letterSpacing);
        float spacingEm = Float.NaN;
        if (spacingType == 8589934592L) {
            spacingEm = TextUnit.getRawValue(this.letterSpacing);
        } else if (spacingType == 4294967296L && sizePx > 0f) {
            spacingEm = density.toPxFromSp(this.letterSpacing) / sizePx;
        }
        return TextParagraph.paintOf(sizePx, 0xFF000000, this.fontWeight, null, spacingEm);
    }
}
