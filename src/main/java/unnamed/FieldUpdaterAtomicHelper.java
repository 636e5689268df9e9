/*
 * Carries out FutureAtomicHelper's atomic field operations with five AtomicReferenceFieldUpdater
 * instances supplied by the caller, two applied to WaiterNode fields and three to FutureState
 * fields. Node field writes use lazySet, and each compare-and-set retries while the field still
 * holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the class its use below passes: threadUpdater and nextUpdater a
     * WaiterNode; stateUpdater, headUpdater and valueUpdater a FutureState.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void bmpMapping(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered store with no immediate visibility guarantee to other threads.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetTail(FutureState future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Returns true once a swap succeeds. It returns false only after a failed attempt reads a
        // value other than expect, so false means the field was changed elsewhere.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as compareAndSetTail, applied to the field valueUpdater manages.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casListeners(FutureState future, FutureListener expect, FutureListener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule again, on the field headUpdater manages.
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }
}
