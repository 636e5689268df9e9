package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged two-argument lambda class keyed by kind. Kind 9: the channel player's playback
 * error handler (message, cause): the error is logged; the player's own retry count recovers.
 */
public final class NodeSetter implements Function2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object cause) {
        Log.w("ChannelPlayer", "Playback error: " + message, cause instanceof Throwable ? (Throwable) cause : null);
        return Unit.INSTANCE;
    }
}
