package unnamed;

/**
 * BasicText's TextStringSimpleElement under MediaUtils2's name: the title laid out and drawn by the
 * tree's text node (TextElement), with overflow, soft wrap and max lines; the style slot and font
 * resolver are kept for equality only (the text node takes its colour from LocalContentColor's
 * default and its size from the defaults).
 */
public final class MediaTileElement extends ModifierElement {
    public final String text;
    public final Object style;
    public final Object fontResolver;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    private final TextElement element;

    public MediaTileElement(String text, Object style, Object fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.element = new TextElement(text, TextNode.UNSPECIFIED_COLOR, TextUnit.UNSPECIFIED, null, TextUnit.UNSPECIFIED, null, overflow, softWrap, maxLines);
    }

    @Override
    public ModifierNode create() {
        return element.create();
    }

    @Override
    public void update(ModifierNode node) {
        element.update(node);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaTileElement)) {
            return false;
        }
        MediaTileElement that = (MediaTileElement) other;
        return text.equals(that.text) && java.util.Objects.equals(style, that.style) && java.util.Objects.equals(fontResolver, that.fontResolver)
                && overflow == that.overflow && softWrap == that.softWrap && maxLines == that.maxLines && minLines == that.minLines;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, style, fontResolver, overflow, softWrap, maxLines, minLines);
    }
}
