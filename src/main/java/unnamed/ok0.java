package unnamed;

import kotlin.Unit;

/** R8-merged suspend lambdas (kind byte) run by LaunchedEffect. 1: moves focus to the requester. */
public final class ok0 implements e41 {
    private final FocusRequester requester;
    public final byte kind;

    public ok0(FocusRequester requester, Object unused, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        this.requester.requestFocus();
        return Unit.INSTANCE;
    }
}
