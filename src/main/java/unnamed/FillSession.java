package unnamed;

/** The view's autofill (Compose's AndroidAutofill): what fillAutofillValues reads is its tree. */
public final class FillSession {
    public final FillState state;

    public FillSession(FillState state) {
        this.state = state;
    }
}
