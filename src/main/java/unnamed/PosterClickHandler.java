package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click of a poster card (LayoutContentComposable kind 0): the row's callback gets the item. */
public final class PosterClickHandler implements Function0<Object> {
    public final Function1 callback;
    public final MediaItem value;
    public final byte kind;

    public PosterClickHandler(Function1 callback, MediaItem value, byte kind) {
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
