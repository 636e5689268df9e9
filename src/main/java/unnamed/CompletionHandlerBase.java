package unnamed;

/**
 * Base of a handler that waits on a continuation: onError hands a failure on, dispose drops it.
 */
public abstract class CompletionHandlerBase {
    public abstract void dispose();

    public abstract void onError(Throwable ex);
}
