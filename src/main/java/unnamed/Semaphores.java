package unnamed;

/**
 * kotlinx.coroutines' Semaphore.kt file class as R8 left it: the segment size (system property
 * kotlinx.coroutines.semaphore.segmentSize, 16 by default) and the owner of createSegment.
 */
public final class Semaphores {
    private Semaphores() {
    }

    public static final int segmentSize = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
}
