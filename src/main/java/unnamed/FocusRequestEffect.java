package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect blocks of the detail screen that move focus to a requester once the content is
 * placed (kind 6: the detail screen's main action, for each new item; 7 and 8: the first button of
 * the actions and message dialogs). The block does not suspend.
 */
public final class FocusRequestEffect implements e41 {
    public final FocusRequester focusRequester;
    public final Continuation completion;
    public final byte kind;

    public FocusRequestEffect(FocusRequester focusRequester, Continuation completion, byte kind) {
        this.focusRequester = focusRequester;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
