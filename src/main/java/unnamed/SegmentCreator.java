/*
 * Acts as a two-argument function reference to Semaphores.createSegment and is kept as a single
 * shared instance. invoke unboxes the segment id, casts the previous segment, and builds a new
 * SemaphoreSegment linked to it, with 0 as the last constructor argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends ReflectiveFunctionReference implements Function2 {
   public static final SegmentCreator INSTANCE;

   static {
      INSTANCE = new SegmentCreator(2, Semaphores.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
   }

   public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number) id).longValue();
      SemaphoreSegment segment = (SemaphoreSegment) previous;
      int size = Semaphores.segmentSize;
      return new SemaphoreSegment(segmentId, segment, 0);
   }
}
