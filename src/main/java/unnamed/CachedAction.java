/*
 * A suspend frame for FlowEmitterAction. When the suspended call resumes, the frame stores the
 * result and calls action.invoke again with itself, so the call can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CachedAction extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowEmitterAction action;

   public CachedAction(final FlowEmitterAction action, final Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit of label marks this frame as resuming, so invoke can tell a re-entry
      // from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.action.invoke(null, this);
   }
}
