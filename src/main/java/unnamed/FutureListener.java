package unnamed;

/**
 * Guava AbstractFuture's Listener: a task, its executor and the next listener.
 */
public final class FutureListener {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public FutureListener next;

    public FutureListener(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
