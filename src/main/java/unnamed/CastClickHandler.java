package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click of a cast card (LayoutContentComposable kind 1): the row's callback gets the cast member (the detail page opens the person). */
public final class CastClickHandler implements Function0<Object> {
    public final Function1 callback;
    public final CastMember value;
    public final byte kind;

    public CastClickHandler(Function1 callback, CastMember value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.callback != null) {
            this.callback.invoke(this.value);
        }
        return Unit.INSTANCE;
    }
}
