package unnamed;

public interface InputDispatcher {
    void dispatchEvent(long time, CancellableContinuationImpl continuation);

    /**
     * The caller owns closing the returned SuspendCloseable.
     */
    SuspendCloseable createFrame(long time, Action action, CoroutineContext2 context);
}
