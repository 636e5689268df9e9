package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect blocks merged by kind (ContentLambda6). Kind 13: the notice dialog moves focus to
 * its "OK" button once shown (restarted for each notice id). The block does not suspend.
 */
public final class SuspendBlock implements TwoArgFunction {
    public final FocusRequester focusRequester;
    public final Continuation completion;
    public final byte kind;

    public SuspendBlock(FocusRequester focusRequester, Continuation completion, byte kind) {
        this.focusRequester = focusRequester;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 13:
                this.focusRequester.requestFocus();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("SuspendBlock kind " + this.kind);
        }
    }
}
