package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that calls a one-argument callback with a captured value, merged by kind: 5 (the
 * rename-list dialog's "Cancel": the result callback gets null, no name), 8 and 9 (DetailsScreen's
 * play and share: the callback gets the title).
 */
public final class CallbackAction implements Function0<Object> {
    public final Function1 callback;
    public final Object argument;
    public final byte kind;

    public CallbackAction(Function1 callback, byte kind) {
        this(callback, null, kind);
    }

    public CallbackAction(Function1 callback, Object argument, byte kind) {
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
