/*
 * Continuation state for a suspending track-selection call, holding a selector, a pending value, a
 * resume flag, the last result and the label bits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackSelectionContinuation extends ContinuationImpl {
   public Scope selector;
   public Object pending;
   public boolean isResumed;
   public Object lastResult;
   public int labelBits;

   public TrackSelectionContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Records the resumed result before the label bits are flagged.
      this.lastResult = result;
      // The sign bit tells the suspend function that it is being resumed
      this.labelBits |= Integer.MIN_VALUE;
      throw new UnsupportedOperationException();
   }
}
