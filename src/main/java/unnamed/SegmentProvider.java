package unnamed;

/** Text selection's view of one paragraph: its layout, line starts and character directions. */
public class SegmentProvider {
    public final TextLayout layout;

    public SegmentProvider(TextLayout layout) {
        this.layout = layout;
    }

    public int lineStartOffset(int line) {
        return layout.layout.getLineStart(line);
    }

    /** True where the character at offset runs right to left. */
    public boolean directionAt(int offset) {
        return layout.layout.isRtlCharAt(offset);
    }

    /** The direction of the paragraph before offset (at a line boundary: the line's direction). */
    public boolean directionBefore(int offset) {
        int line = layout.lineForOffset(offset);
        return layout.layout.getParagraphDirection(line) == android.text.Layout.DIR_RIGHT_TO_LEFT;
    }
}
