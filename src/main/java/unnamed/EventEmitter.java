/*
 * Wraps a shared flow for one-off vl1 events, with no replay and a one-slot buffer that drops its
 * oldest entry when full, so emitting never waits on slow collectors. send is a static forwarder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventEmitter {
    public final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(vl1 event, Continuation continuation) {
        Object result = this.eventChannel.emit(event, continuation);
        // The suspension marker is passed through so that the caller's coroutine suspends; any
        // other result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(vl1 event) {
        // The boolean result is ignored. With zero replay and no active collectors, the event is
        // discarded.
        this.eventChannel.tryEmit(event);
    }

    /** PlaybackHeartbeat's name of the watch-event sender: ProfileRegistry.logEvent. */
    public static void send(String action, MediaItem item, Episode episode, long positionSeconds, ReportType kind) {
        ProfileRegistry.logEvent(action, item, episode, positionSeconds, kind);
    }
}
