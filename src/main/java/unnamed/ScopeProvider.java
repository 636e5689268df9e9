package unnamed;

/**
 * What BackgroundTask kind 7 (runInterruptible) carries: the blocking call to run so that
 * cancelling the scope's job interrupts it.
 */
public final class ScopeProvider {
    public final BlockingCall call;

    public ScopeProvider(BlockingCall call) {
        this.call = call;
    }
}
