package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.onFocusChanged: its callback gets true when a focus target at or under it
 * (in its layout node or a child) gains focus, false when that focus goes away.
 */
public final class FocusChangedNode extends ModifierNode {
    public Function1 onFocusChanged;
    public Boolean lastFocused;

    public FocusChangedNode(Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    public final void dispatch(boolean hasFocus) {
        if (this.lastFocused != null && this.lastFocused == hasFocus) {
            return;
        }
        this.lastFocused = hasFocus;
        this.onFocusChanged.invoke(hasFocus);
    }
}
