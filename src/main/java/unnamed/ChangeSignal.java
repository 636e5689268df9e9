package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A conflated "something changed" signal (snapshotFlow's change channel): send never suspends;
 * a collector of {@link #flow} sees at least the latest value sent since it last looked.
 */
public final class ChangeSignal {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final void send(Object value) {
        this.flow.tryEmit(value);
    }
}
