package unnamed;

/**
 * Guava AbstractFuture's Waiter: a thread blocked in get() and the next waiter. The field
 * updaters of FieldUpdaterAtomicHelper name these fields.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
