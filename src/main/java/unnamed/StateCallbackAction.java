package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands a state's value to a callback (kind 0: the rename-list dialog's "Save" gives
 * the typed name to the dialog's result callback).
 */
public final class StateCallbackAction implements Function0<Object> {
    public final Function1 callback;
    public final MutableState state;
    public final byte kind;

    public StateCallbackAction(Function1 callback, MutableState state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
