/*
 * Carries a text's style values as a modifier element. create builds a TextNode from them, and
 * update copies them onto an existing node and drops its cached paragraph. equals and hashCode
 * compare every style field, so two elements built from the same arguments are equal.
 * TextComposable.text builds one per call and sets lineHeight after construction, which is why
 * lineHeight is a mutable field outside the constructor.
 */
package unnamed;

/**
 * The element of a text's node (see TextNode for the style values).
 */
public final class TextElement extends ModifierElement {
    public final CharSequence text;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlignment textAlign;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /** Line height (packed TextUnit, sp or em); unspecified keeps the font's. */
    public long lineHeight = TextUnit.UNSPECIFIED;

    public TextElement(CharSequence text, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, int overflow, boolean softWrap, int maxLines) {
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

    @Override
    public final ModifierNode create() {
        // TextNode's constructor takes no lineHeight, so it is copied right after; without this,
        // new nodes would use the font's own line height.
        TextNode node = new TextNode(this.text, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.textAlign, this.overflow, this.softWrap, this.maxLines);
        node.lineHeight = this.lineHeight;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        TextNode textNode = (TextNode) node;
        textNode.text = this.text;
        textNode.color = this.color;
        textNode.fontSize = this.fontSize;
        textNode.fontWeight = this.fontWeight;
        textNode.letterSpacing = this.letterSpacing;
        textNode.textAlign = this.textAlign;
        textNode.overflow = this.overflow;
        textNode.softWrap = this.softWrap;
        textNode.maxLines = this.maxLines;
        textNode.lineHeight = this.lineHeight;
        // Clearing the paragraph makes onDraw paint no text until measure lays the text out again
        // with the new values, instead of painting the old layout.
        textNode.paragraph = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement element = (TextElement) other;
        // lineHeight is compared too, because two elements built with the same constructor
        // arguments can still differ in it.
        return Strings.areEqual(this.text, element.text) && this.color == element.color && this.fontSize == element.fontSize
                && Strings.areEqual(this.fontWeight, element.fontWeight) && this.letterSpacing == element.letterSpacing
                && Strings.areEqual(this.textAlign, element.textAlign) && this.overflow == element.overflow
                && this.softWrap == element.softWrap && this.maxLines == element.maxLines && this.lineHeight == element.lineHeight;
    }

    @Override
    public final int hashCode() {
        // text is not null when built by TextComposable.text, which turns any value into a
        // CharSequence via String.valueOf. fontWeight and textAlign may be null and then hash as
        // 0.
        int hash = this.text.hashCode();
        hash = hash * 31 + Long.hashCode(this.color);
        hash = hash * 31 + Long.hashCode(this.fontSize);
        hash = hash * 31 + (this.fontWeight == null ? 0 : this.fontWeight.hashCode());
        hash = hash * 31 + Long.hashCode(this.letterSpacing);
        hash = hash * 31 + (this.textAlign == null ? 0 : this.textAlign.hashCode());
        hash = hash * 31 + this.overflow;
        hash = hash * 31 + Boolean.hashCode(this.softWrap);
        hash = hash * 31 + this.maxLines;
        return hash * 31 + Long.hashCode(this.lineHeight);
    }
}
