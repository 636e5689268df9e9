package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button's click that runs the screen's action (R8-merged `{ action() }` lambdas): kind 4 the
 * sign-in prompt's "OK" (DispatchLambda), 8 the settings row "Sign In / Create Account"
 * (ComposeSectionRenderer), 10 the profile picker's sign-in offer (ProfilesScreen); SignInScreen's
 * "Sign in with phone" (kind 2).
 */
public final class SignInAction implements Function0 {
    public final Function0 action;
    public final byte kind;

    public SignInAction(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
