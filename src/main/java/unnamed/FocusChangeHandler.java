package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PlayerActionBar's focusProperties block (kind 0): focus entering the action row goes
 * to the requester of its main button (Play / Resume / Watch).
 */
public final class FocusChangeHandler implements Function1<Object, Object> {
    public final FocusRequester requester;
    public final byte kind;

    public FocusChangeHandler(FocusRequester requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((ScrollRegistry) properties).enter = this.requester;
        return Unit.INSTANCE;
    }
}
