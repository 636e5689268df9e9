package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SettingsScreen's two clear rows (kind 0 Clear Continue Watching, kind 1 Clear My
 * List): the press runs the row's clear action, then the shared state the settings panel holds
 * records which of the two was cleared last (the kind).
 */
public final class ClearAction implements Function0<Object> {
    public final Function0 action;
    public final MutableState state;
    public final byte kind;

    public ClearAction(Function0 action, MutableState state, byte kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        this.state.setValue(Integer.valueOf(this.kind));
        return Unit.INSTANCE;
    }
}
