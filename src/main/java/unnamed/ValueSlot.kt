package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A ConflatedValueFlow collector's slot (kotlinx StateFlowSlot): state is null while the slot is
 * free, FlowSymbols.NONE while its collector runs, FlowSymbols.PENDING when an update waits, or
 * the suspended collector's continuation.
 */
class ValueSlot : SlottedFlow.Slot() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun allocateLocked(): Boolean {
        if (state.get() != null) return false
        state.set(FlowSymbols.NONE)
        return true
    }

    override fun freeLocked() {
        state.set(null)
    }
}
