package unnamed;

/** The font part of Compose's SpanStyle that a span range resolves to a typeface (null = not set). */
public final class TextStyleInput {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;

    public TextStyleInput(FontFamily fontFamily, FontWeight fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
