package unnamed;

/**
 * Guava AbstractFuture's state fields, which FieldUpdaterAtomicHelper changes atomically: the
 * value, the listener list and the waiter list.
 */
public class FutureState {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile WaiterNode waiters;
}
