package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that stores its argument in a captured state: in MediaUtils2.ChannelPlayer (kind 3)
 * the player reports whether its own overlay shows, and the now-playing card hides while it does.
 * R8 merged it with other one-state callbacks, hence the kind byte.
 */
public final class ChannelSlotBlock implements Function1<Object, Object> {
    public final MutableState state;
    public final byte kind;

    public ChannelSlotBlock(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
