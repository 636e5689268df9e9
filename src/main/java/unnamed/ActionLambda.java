package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** (screens6) A click that runs the given action (kind 2: SignInScreen's "Sign in with phone"). */
public final class ActionLambda implements Function0 {
    public final Function0 action;
    public final byte kind;

    public ActionLambda(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
