package unnamed;

/**
 * Guava AbstractFuture's AtomicHelper: the atomic operations on a future's waiter list, listener
 * list and value (FieldUpdaterAtomicHelper does them with field updaters).
 */
public abstract class FutureAtomicHelper {
    /** Sets a waiter's next link (lazily). */
    public abstract void bmpMapping(WaiterNode waiter, WaiterNode next);

    /** Sets a waiter's thread (lazily). */
    public abstract void putThread(WaiterNode waiter, Thread thread);

    /** CAS of the future's waiter list head. */
    public abstract boolean compareAndSetTail(FutureState future, WaiterNode expect, WaiterNode update);

    /** CAS of the future's value. */
    public abstract boolean casValue(FutureState future, Object expect, Object update);

    /** CAS of the future's listener list head. */
    public abstract boolean casListeners(FutureState future, FutureListener expect, FutureListener update);
}
