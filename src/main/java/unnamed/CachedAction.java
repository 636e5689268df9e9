package unnamed;

public final class CachedAction extends ResumableStep {
   public Object result;
   public int label;
   public final FlowEmitterAction action;

   public CachedAction(final FlowEmitterAction action, final Resumable completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters action with this step as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.action.invoke(null, this);
   }
}
