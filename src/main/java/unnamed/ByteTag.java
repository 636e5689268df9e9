package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged lambda class keyed by kind: 7, 8 and 9 are MediaUtils2's static empty composable
 * slots (they only skip their group); 2 is the channel player's episode switch (episode, episodes,
 * retry: the player screen's 17th parameter): the channel's schedule picks its episodes, so
 * it does nothing.
 */
public final class ByteTag implements Function2, Callback3 {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object episode, Object episodes, Object retry) {
        return Unit.INSTANCE;
    }
}
