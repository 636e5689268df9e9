package unnamed;

/** A one-shot gate (media3's ConditionVariable): await() blocks until open() has been called. */
public final class Waiter {
    private boolean open;

    public synchronized void open() {
        this.open = true;
        notifyAll();
    }

    /** Waits without giving up on interrupts; an interrupt met on the way is set again after. */
    public synchronized void await() {
        boolean interrupted = false;
        while (!this.open) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
