package unnamed;

/**
 * A text's layout result (Compose's TextLayoutResult) as the text drawing reads it: the laid-out
 * paragraphs `layout` and the size `packedSize` (width high, height low, ints); a line's left and
 * right edges.
 */
public class TextSegmentProvider {
    public final TextLayout layout;
    public final long packedSize;

    public TextSegmentProvider(TextLayout layout, long packedSize) {
        this.layout = layout;
        this.packedSize = packedSize;
    }

    public float getLineLeft(int line) {
        return this.layout.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return this.layout.layout.getLineRight(line);
    }
}
