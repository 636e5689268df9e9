package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus callbacks over a state (merged; the kind picks one), handed the FocusState of the target:
 * kind 1 makes field 0 the active one (the state holds the index of the focused field, as
 * SignInScreen's focusState: 0 the username, 1 the password) once its target is focused, kind 2
 * field 1. DispatchLambda kind 2 puts kind 1 on a box's focus-changed modifier.
 */
public final class StateLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focusState) {
        // Kind 6: CardContent's image error callback; the argument is the failed load,
        // and the state (the card's load-failed flag) becomes true, so the title fallback shows.
        if (this.kind == 6) {
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        if (((FocusState) focusState).isFocused()) {
            this.state.setValue(Integer.valueOf(this.kind == 1 ? 0 : 1));
        }
        return Unit.INSTANCE;
    }
}
