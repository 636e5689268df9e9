package unnamed;

/** Compose's CommitTextCommand: put `text` in place of the composition or selection, the cursor at `newCursorPosition`. */
public final class y00 implements rp0 {
    public final String text;
    public final int newCursorPosition;

    public y00(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
