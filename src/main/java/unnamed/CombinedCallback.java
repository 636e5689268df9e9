package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback made of several (MediaUtils2.combine): invoking it invokes each of them, in order,
 * with the same argument. R8 merged it with other callbacks, hence the kind byte (0 here).
 */
public final class CombinedCallback implements Function1<Object, Object> {
    public final Function1[] callbacks;
    public final byte kind;

    public CombinedCallback(Function1[] callbacks, byte kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        for (Function1 callback : this.callbacks) {
            callback.invoke(argument);
        }
        return Unit.INSTANCE;
    }
}
