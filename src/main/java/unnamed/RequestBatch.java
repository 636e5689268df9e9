package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Owns one RequestQueue of pending requests, which can be cancelled or resumed together.
 */
public final class RequestBatch {
    public final RequestQueue queue;

    /**
     * Mode 1 backs the queue with a TaskSlot array, and any other value with RequestEntry. Both
     * start with room for 16 items.
     */
    public RequestBatch(byte b) {
        RequestQueue requestQueue = 1 != b
                ? new RequestQueue(new RequestEntry[16])
                : new RequestQueue(new TaskSlot[16]);
        this.queue = requestQueue;
    }

    public void cancelAll(CancellationException clientException) {
        RequestQueue queue = this.queue;
        int size = queue.size;
        // Requests are copied out before any cancel, because the check below expects each cancel
        // to remove its entry. The queue shrinks during the loop.
        PendingRequest[] pendingRequestArr = new PendingRequest[size];
        for (int i = 0; i < size; i++) {
            // Assumes the queue holds RequestEntry items.
            pendingRequestArr[i] = ((RequestEntry) queue.items[i]).request;
        }
        for (PendingRequest pendingRequest : pendingRequestArr) {
            pendingRequest.cancel(clientException);
        }
        if (0 == queue.size) {
            return;
        }
        Logger.warn("uncancelled requests present");
    }

    public void resumeAll() {
        RequestQueue queue = this.queue;
        // Resumes every entry in index order and then clears the queue. An empty queue skips the
        // loop.
        IndexRange range = RemoteConfig.until(0, queue.size);
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            while (true) {
                ((RequestEntry) queue.items[first]).request.resume(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        queue.clear();
    }
}
