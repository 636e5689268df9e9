package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * onFocusChanged handler of an episode card (kind 3): the focused state follows the focus, and
 * gaining focus calls the card's on-focus callback (the screen's selection follows the focused card).
 */
public final class FocusCallbackLambda implements q31 {
    public final Function0 onFocused;
    public final MutableState state;
    public final byte kind;

    public FocusCallbackLambda(Function0 onFocused, MutableState state, byte kind) {
        this.onFocused = onFocused;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        boolean focused = ((FocusState) focusState).isFocused();
        this.state.setValue(focused);
        if (focused && this.onFocused != null) {
            this.onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
