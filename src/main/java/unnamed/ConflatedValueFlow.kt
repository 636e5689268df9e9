/*
 * Holds one conflated value that collectors observe, and each collector re-emits only when the
 * value is no longer equal to the last one it saw. Writers go through updateState, which swaps the
 * state under the object lock and then signals every collector slot outside the lock. Each slot's
 * atomic state is a waiting continuation, NONE or PENDING, so a collector can suspend without
 * losing an update that lands before it parks.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class ConflatedValueFlow(
    initialState: Any
) : SlottedFlow<ValueSlot>(), ValueFlow<Any?>, MutableValueFlow<Any?>, ValueFlowTarget<Any?> {
    @Volatile
    private var _state: Any = initialState

    /**
     * Even when idle and odd while an updateState pass is signalling slots; each write made during
     * a pass adds 2, so the pass can notice it.
     */
    @JvmField
    var sequence = 0

    // FlowSymbols.NULL stands in for a null value
    override var value: Any?
        get() = _state.let { if (it === FlowSymbols.NULL) null else it }
        set(value) { updateState(null, value ?: FlowSymbols.NULL) }

    override fun createSlot() = ValueSlot()
    override fun createSlotArray(): Array<ValueSlot?> = arrayOfNulls(2)

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<ValueSlot?>?
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true
            _state = newState
            curSequence = sequence
            // Example: sequence 1 means a pass is already running, so this write sets it to 3 and
            // returns; that pass later finds 3 instead of 1 and signals the slots once more.
            if (curSequence and 1 != 0) {
                // another update is already notifying the collectors and will see the new state
                sequence = curSequence + 2
                return true
            }
            curSequence++
            sequence = curSequence
            curSlots = slots
        }
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.state
                    while (true) {
                        val current = slotState.get() ?: break
                        if (current === FlowSymbols.PENDING) break
                        // NONE becomes PENDING so a collector that has not yet suspended skips its
                        // next wait; a continuation is swapped for NONE before it is resumed, so
                        // only one updater resumes it.
                        if (current === FlowSymbols.NONE) {
                            if (slotState.compareAndSet(current, FlowSymbols.PENDING)) break
                        } else if (slotState.compareAndSet(current, FlowSymbols.NONE)) {
                            // a suspended collector waits in this slot: wake it up
                            @Suppress("UNCHECKED_CAST")
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // An unchanged sequence means no write arrived during the pass, which then ends by
                // making the counter even; otherwise the pass repeats with the newer slot array.
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = _state
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // oldState starts null, so the first iteration always emits the current value.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === FlowSymbols.NULL) null else newState)
                    oldState = newState
                }
                // wait for the next update unless one is already pending
                val previous = slot.state.getAndSet(FlowSymbols.NONE)!!
                if (previous !== FlowSymbols.PENDING) {
                    // If an update turned NONE into PENDING before the continuation was stored,
                    // the compareAndSet fails and the coroutine resumes at once instead of missing
                    // that update.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(FlowSymbols.NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }
}
