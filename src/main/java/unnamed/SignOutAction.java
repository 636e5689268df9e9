package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "Sign Out" button (CaseDispatch kind 8; kind 1): signs the account out, then runs the caller's follow-up. */
public final class SignOutAction implements Function0<Object> {
    public final AccountRepository repository;
    public final Function0 onSignedOut;
    public final byte kind;

    public SignOutAction(AccountRepository repository, Function0 onSignedOut, byte kind) {
        this.repository = repository;
        this.onSignedOut = onSignedOut;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 1) {
            throw new IllegalArgumentException("SignOutAction kind " + this.kind);
        }
        this.repository.signOut();
        this.onSignedOut.invoke();
        return Unit.INSTANCE;
    }
}
