package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A sign-in form field's click (SignInScreen): the field becomes the active one (the
 * state holds the index of the field the keyboard types into: kind 0 the username, 1 the
 * password) and focus goes to the requester (the on-screen keyboard).
 */
public final class FocusLambda implements Function0 {
    public final MutableState state;
    public final FocusRequester requester;
    public final byte kind;

    public FocusLambda(MutableState state, FocusRequester requester, byte kind) {
        this.state = state;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Integer.valueOf(this.kind == 0 ? 0 : 1));
        this.requester.requestFocus();
        return Unit.INSTANCE;
    }
}
