package unnamed;

/** A text range (TextRange): start and end offsets. */
public final class TextRangeHolder {
    public final int start;
    public final int end;

    public TextRangeHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
