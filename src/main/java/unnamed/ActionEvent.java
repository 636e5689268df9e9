package unnamed;

/** An IME action as a boxed value (Compose's ImeAction value class): `payload` is its int (see ImeActions). */
public final class ActionEvent {
    public final int payload;

    public ActionEvent(int payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionEvent && ((ActionEvent) other).payload == this.payload;
    }

    @Override
    public int hashCode() {
        return this.payload;
    }

    @Override
    public String toString() {
        return ImeActions.toName(this.payload);
    }
}
