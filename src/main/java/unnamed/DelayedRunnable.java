/*
 * Wraps a plain Runnable as a coroutine event-loop delayed task, so the loop runs it after the
 * given delay.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedRunnable extends EventLoopImplBase.DelayedTask {
    public final Runnable action;

    public DelayedRunnable(long delayMillis, Runnable runnable) {
        super(delayMillis);
        this.action = runnable;
    }

    @Override
    public void run() {
        this.action.run();
    }

    @Override // unnamed.ScheduledTask
    public String toString() {
        // Appends the wrapped action so it appears in the task's description.
        return super.toString() + this.action;
    }
}
