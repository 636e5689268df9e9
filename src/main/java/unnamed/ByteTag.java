package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged lambda class keyed by kind: 7, 8 and 9 are MediaUtils2's static empty composable
 * slots (they only skip their group); 2 is the channel player's progress callback (the channel
 * keeps no progress: live channels resume from the schedule).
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
    public Object invoke(Object position, Object duration, Object fraction) {
        return Unit.INSTANCE;
    }
}
