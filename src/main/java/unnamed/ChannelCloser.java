/*
 * Turns close() into a signal: close offers Unit to a rendezvous channel of capacity 0 that
 * suspends on overflow, so the offer succeeds only when a receiver is already waiting.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelCloser implements Releasable {
    public final EventSource source;
    public final Channel signal;

    public ChannelCloser(EventSource source) {
        this.source = source;
        this.signal = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        this.signal.offer(Unit.INSTANCE);
    }
}
