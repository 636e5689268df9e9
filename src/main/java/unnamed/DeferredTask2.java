/*
 * Runnable that stores an owner and an index; its run method does nothing.
 */
package unnamed;

public final class DeferredTask2 implements Runnable {
    public final TaskOwner owner;
    public final int index;

    public DeferredTask2(TaskOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {}
}
