package unnamed;

/** Compose's DeleteSurroundingTextCommand: delete `lengthBeforeCursor` chars before the selection and `lengthAfterCursor` after it. */
public final class OffsetRange implements rp0 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public OffsetRange(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
