package unnamed;

/**
 * A segment of a kotlinx.coroutines Semaphore's waiter queue (kotlinx keeps its own class
 * package-private): its id, the previous segment and the count of pointers to it.
 */
public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment prev;
    public int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
