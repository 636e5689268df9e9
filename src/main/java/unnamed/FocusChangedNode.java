package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.onFocusChanged: its callback gets the FocusState of the focus target after
 * it (Active when that target has focus, ActiveParent when one under it has, else Inactive), each
 * time the state changes.
 */
public final class FocusChangedNode extends ModifierNode {
    public Function1 onFocusChanged;
    public FocusState lastState;

    public FocusChangedNode(Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    public final void dispatch(FocusState state) {
        if (this.lastState == state) {
            return;
        }
        this.lastState = state;
        this.onFocusChanged.invoke(state);
    }
}
