package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * PlayerActionBar's LaunchedEffect (kind 3, keyed on the live item's id): when no
 * stream is known for the item yet, the stream search starts by itself.
 */
public final class AutoSearchEffect implements Function2<Object, Object, Object> {
    public final Function0 search;
    public final State streams;
    public final byte kind;

    public AutoSearchEffect(Function0 search, State streams, Object unused, byte kind) {
        this.search = search;
        this.streams = streams;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (((List) this.streams.getValue()).isEmpty()) {
            this.search.invoke();
        }
        return Unit.INSTANCE;
    }
}
