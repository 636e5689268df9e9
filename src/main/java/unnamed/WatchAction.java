package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * PlayerActionBar's "Watch" / "Watch Live" click for a live item (kind 2: it has a
 * stream id; kind 3: a stream was found): the play callback, with no episode.
 */
public final class WatchAction implements Function0<Object> {
    public final Function1 callback;
    public final byte kind;

    public WatchAction(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.callback != null) {
            this.callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
