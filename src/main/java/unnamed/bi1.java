package unnamed;

/**
 * A text field's IME options (Compose's ImeOptions): single line, the keyboard type and the IME
 * action (EditorInfo values), compared by value.
 */
public final class bi1 {
    public final boolean singleLine;
    public final int keyboardType;
    public final int imeAction;

    public bi1(boolean singleLine, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof bi1)) {
            return false;
        }
        bi1 that = (bi1) other;
        return this.singleLine == that.singleLine && this.keyboardType == that.keyboardType && this.imeAction == that.imeAction;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(this.singleLine) * 31) + this.keyboardType) * 31 + this.imeAction;
    }

    @Override
    public String toString() {
        return "ImeOptions(singleLine=" + this.singleLine + ", keyboardType=" + this.keyboardType + ", imeAction=" + this.imeAction + ')';
    }
}
