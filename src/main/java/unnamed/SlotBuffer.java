package unnamed;

/**
 * kotlinx.coroutines' SharedFlowImpl as SlotReleaser sees it: a ring buffer of slots whose size
 * is a power of two, the index of its head, and compaction after a slot is cleared.
 */
public abstract class SlotBuffer {
    public Object[] slots;

    /** Index of the oldest slot still in the buffer. */
    public abstract long head();

    /** Drops cleared slots from the buffer's tail (cleanupTailLocked). */
    public abstract void compact();
}
