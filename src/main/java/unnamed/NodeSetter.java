package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged two-argument lambda class keyed by kind. Kind 9: the channel player's progress
 * recorder (fraction, position ms: the player screen's 6th parameter, which the title route fills
 * with CaughtFlag 10 -> HomeLibrary.recordProgress): a live channel keeps no progress (it
 * resumes from the schedule), so it does nothing.
 */
public final class NodeSetter implements Function2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fraction, Object positionMs) {
        return Unit.INSTANCE;
    }
}
