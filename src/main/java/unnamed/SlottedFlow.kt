package unnamed

/**
 * kotlinx.coroutines' AbstractSharedFlow as the Java half's StateFlow copy (ConflatedValueFlow)
 * uses it: an array of collector slots, allocated and freed under the flow's lock.
 */
abstract class SlottedFlow<S : SlottedFlow.Slot> {
    /** One collector's slot: allocateLocked claims a free slot, freeLocked gives it back. */
    abstract class Slot {
        abstract fun allocateLocked(): Boolean
        abstract fun freeLocked()
    }

    @JvmField
    protected var slots: Array<S?>? = null

    @JvmField
    protected var nCollectors = 0

    private var nextIndex = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S {
        synchronized(this) {
            val current = slots
            val array = when {
                current == null -> createSlotArray().also { slots = it }
                nCollectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
                else -> current
            }
            var index = nextIndex
            var slot: S
            while (true) {
                slot = array[index] ?: createSlot().also { array[index] = it }
                index++
                if (index >= array.size) index = 0
                if (slot.allocateLocked()) break
            }
            nextIndex = index
            nCollectors++
            return slot
        }
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            nCollectors--
            // A freed slot is reused first by the next collector.
            if (nCollectors == 0) nextIndex = 0
            slot.freeLocked()
        }
    }
}
