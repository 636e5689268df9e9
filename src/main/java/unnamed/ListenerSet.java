package unnamed;

/**
 * A text field's IME options (Compose's ImeOptions: single line, capitalization, auto-correct,
 * keyboard type, IME action), handed through to the platform input service as they are.
 */
public final class ListenerSet {
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public ListenerSet(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
