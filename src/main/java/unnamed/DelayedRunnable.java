package unnamed;

/**
 * ScheduledTask that runs action once its delay has elapsed.
 */
public final class DelayedRunnable extends ScheduledTask {
    public final Action action;

    public DelayedRunnable(long delayMillis, Action runnable) {
        super(delayMillis);
        this.action = runnable;
    }

    @Override
    public void run() {
        this.action.run();
    }

    @Override // unnamed.ScheduledTask
    public String toString() {
        // The base description is followed directly by the action's string form.
        return ((Object) super.toString()) + this.action;
    }
}
