package unnamed;

/**
 * Callback that HandlerCallbackHolder pairs with a Handler; it runs when posted.
 */
public interface PendingCallback extends Runnable {
}
