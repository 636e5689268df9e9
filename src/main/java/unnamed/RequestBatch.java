/*
 * Holds a queue of pending requests, each with a cancellable continuation. The constructor byte
 * picks the backing array type: 1 gives IndexSpan, and any other value gives BringIntoViewRequest.
 * cancelAll cancels every continuation and then requires the queue to be empty. resumeAll resumes
 * each continuation with Unit and then clears the queue.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CancellableContinuation;

public final class RequestBatch {
    public final MutableVector queue;

    public RequestBatch(byte b) {
        MutableVector requestQueue = 1 != b
                ? new MutableVector(new BringIntoViewRequest[16], 0)
                : new MutableVector(new IndexSpan[16], 0);
        this.queue = requestQueue;
    }

    public void cancelAll(CancellationException clientException) {
        MutableVector queue = this.queue;
        int size = queue.getSize();
        // The continuations are copied out before any is cancelled. The check below expects the
        // queue to be empty after cancelling, so it is expected to shrink during the loop, and
        // walking it directly would skip entries.
        CancellableContinuation[] pendingRequestArr = new CancellableContinuation[size];
        for (int i = 0; i < size; i++) {
            // Each element is cast to BringIntoViewRequest, so this works only on a queue built
            // with a byte other than 1.
            pendingRequestArr[i] = ((BringIntoViewRequest) queue.content[i]).continuation;
        }
        for (CancellableContinuation pendingRequest : pendingRequestArr) {
            pendingRequest.cancel(clientException);
        }
        if (0 == queue.getSize()) {
            return;
        }
        Preconditions.fail("uncancelled requests present");
    }

    public void resumeAll() {
        MutableVector queue = this.queue;
        // until(0, size) covers 0 to size − 1. An empty queue gives first 0 and last -1, so no
        // request is resumed, but clear still runs.
        IntRange range = RangesKt.until(0, queue.getSize());
        int first = range.getFirst();
        int last = range.getLast();
        if (first <= last) {
            while (true) {
                ((BringIntoViewRequest) queue.content[first]).continuation.resumeWith(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        queue.clear();
    }
}
