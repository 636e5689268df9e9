package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.onKeyEvent / onPreviewKeyEvent: while a focus target at or under it has
 * focus, key events reach its callbacks, which return true to consume the event.
 */
public final class KeyInputNode extends ModifierNode {
    public Function1 onEvent;
    public Function1 onPreEvent;

    public KeyInputNode(Function1 onEvent, Function1 onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    public final boolean onKeyEvent(KeyEventWrapper event) {
        Function1 callback = this.onEvent;
        return callback != null && Boolean.TRUE.equals(callback.invoke(event));
    }

    public final boolean onPreKeyEvent(KeyEventWrapper event) {
        Function1 callback = this.onPreEvent;
        return callback != null && Boolean.TRUE.equals(callback.invoke(event));
    }
}
