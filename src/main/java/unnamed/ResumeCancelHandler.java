/*
 * A cancellation callback that tries to resume the owner on the child following the given one, and
 * completes the owner with its final state when no child takes over.
 */
package unnamed;

public final class ResumeCancelHandler extends CancelHandler {
    public final Job2 owner;
    public final FinishingState continuation;
    public final ChildNode job;
    public final Object token;

    public ResumeCancelHandler(Job2 job2, FinishingState finishingState, ChildNode childNode, Object obj) {
        this.owner = job2;
        this.continuation = finishingState;
        this.job = childNode;
        this.token = obj;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        ChildNode childNode = this.job;
        ChildNode childOrNull = Job2.nextChild(childNode);
        Job2 job2 = this.owner;
        FinishingState finishingState = this.continuation;
        Object obj = this.token;
        if (childOrNull == null || !job2.tryResume(finishingState, childOrNull, obj)) {
            // Appending the closed marker before looking for a child a second time means a child
            // added after the first lookup can still be resumed. The owner completes only when
            // this second lookup also finds none or fails.
            finishingState.list.addLast(new ClosedMarker(2), 2);
            ChildNode next = Job2.nextChild(childNode);
            if (next == null || !job2.tryResume(finishingState, next, obj)) {
                job2.completeWith(job2.stateFor(finishingState, obj));
            }
        }
    }
}
