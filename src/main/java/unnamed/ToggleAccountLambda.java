package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sign-in screen's "Create an account" / "I already have an account" click: the
 * callback gets the other mode (true = create an account).
 */
public final class ToggleAccountLambda implements Function0 {
    public final Function1 onToggle;
    public final boolean creating;

    public ToggleAccountLambda(Function1 onToggle, boolean creating) {
        this.onToggle = onToggle;
        this.creating = creating;
    }

    @Override
    public final Object invoke() {
        this.onToggle.invoke(Boolean.valueOf(!this.creating));
        return Unit.INSTANCE;
    }
}
