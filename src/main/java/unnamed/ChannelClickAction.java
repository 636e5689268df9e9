package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The channel player's playback-ended handler (MediaUtils2.ChannelPlayer): when the program ends
 * before its slot does (an episode shorter than the slot), the channel clock moves on to the next
 * slot's start, so the next program plays at once; the retry count starts over.
 */
public final class ChannelClickAction implements Function0 {
    public final long openedTime;
    public final SlotInfo slot;
    public final ChipState retries;
    public final TimestampState now;

    public ChannelClickAction(long openedTime, SlotInfo slot, ChipState retries, TimestampState now) {
        this.openedTime = openedTime;
        this.slot = slot;
        this.retries = retries;
        this.now = now;
    }

    @Override
    public Object invoke() {
        retries.set(0);
        now.set(Math.max(System.currentTimeMillis(), slot.nextStart));
        return Unit.INSTANCE;
    }
}
