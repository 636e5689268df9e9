package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * One queued bring-into-view request (RequestBatch mode 0): the bounds to show, read when the
 * queue is checked, and the suspended caller that is resumed once they are visible, or cancelled.
 */
public final class BringIntoViewRequest {
    public final Function0 boundsProvider;
    public final CancellableContinuation continuation;

    public BringIntoViewRequest(Function0 boundsProvider, CancellableContinuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
