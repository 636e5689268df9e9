package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * onFocusChanged handlers of the detail cards (kinds 12 to 15): the card's focused state follows
 * the focus ({@code state.value = focusState.isFocused}).
 */
public final class FocusChangeLambda implements q31 {
    public final MutableState state;
    public final byte kind;

    public FocusChangeLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        this.state.setValue(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}
