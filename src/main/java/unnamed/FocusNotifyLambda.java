package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * onFocusChanged handler (kind 0: the lite episode card): gaining focus calls the on-focus callback.
 */
public final class FocusNotifyLambda implements q31 {
    public final Function0 onFocused;
    public final byte kind;

    public FocusNotifyLambda(Function0 onFocused, byte kind) {
        this.onFocused = onFocused;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        if (((FocusState) focusState).isFocused() && this.onFocused != null) {
            this.onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
