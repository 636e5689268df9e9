package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A recomposer's apply-observer side (Compose's Recomposer): objects changed by applied snapshots
 * are gathered in {@link #invalidated} under {@link #lock}; {@link #createContinuation()} (the
 * recomposer's deriveStateLocked) moves the state to PendingWork when there is work and hands back
 * the waiting work loop's continuation, to be resumed outside the lock.
 */
public final class FlowHolder {
    public final Object lock = new Object();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(FlowState.Inactive);
    public u82 invalidated = new u82();
    public CancellableContinuation workContinuation;

    public final Object createContinuation() {
        FlowState current = (FlowState) this.stateFlow.getValue();
        if (current.compareTo(FlowState.Idle) < 0) {
            return null;
        }
        FlowState state = this.invalidated.set.isNotEmpty() ? FlowState.PendingWork : FlowState.Idle;
        this.stateFlow.setValue(state);
        if (state != FlowState.PendingWork) {
            return null;
        }
        CancellableContinuation continuation = this.workContinuation;
        this.workContinuation = null;
        return continuation;
    }
}
