package unnamed;

/**
 * Holds the state of Flows.awaitSelection across suspension and re-enters it on resume.
 */
public final class TrackSelectionContinuation extends Continuation2 {
   public Scope selector;
   public PendingTask pending;
   public boolean isResumed;
   public Object lastResult;
   public int labelBits;

   public TrackSelectionContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object resumeWith(Object result) {
      this.lastResult = result;
      // The sign bit tells the suspend function that it is being resumed
      this.labelBits |= Integer.MIN_VALUE;
      return Flows.awaitSelection(null, false, null, this);
   }
}
