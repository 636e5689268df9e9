/*
 * Singleton two-argument function reference to Semaphores.createSegment. invoke unboxes the first
 * argument as a long id, casts the second to the previous SemaphoreSegment and builds a new
 * segment from both with 0 as the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends ReflectiveFunctionReference implements Function2 {
    public static final SegmentFactory INSTANCE;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Number and the second a SemaphoreSegment or null; anything
        // else throws ClassCastException.
        final long longValue = ((Number)o).longValue();
        final SemaphoreSegment semaphoreSegment = (SemaphoreSegment)o2;
        // Reading this field makes sure the segment factory class is initialized.
        final int segmentSize = Semaphores.segmentSize;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SegmentFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    static {
        // Arity 2 and the signature string describe a (long, SemaphoreSegment) call returning
        // SemaphoreSegment, matching invoke.
        INSTANCE = new SegmentFactory(2, Semaphores.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
