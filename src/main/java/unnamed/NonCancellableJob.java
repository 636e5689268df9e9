package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job that is always active and cannot be cancelled, shared as INSTANCE.
 */
public final class NonCancellableJob extends v implements rn1 {
   public static final NonCancellableJob INSTANCE = new NonCancellableJob(LocalKeys.jobKey);

   public NonCancellableJob(ContextKey key) {
      super(key);
   }

   /**
    * The handler is never stored. Every registration returns the shared empty handle.
    */
   @Override
   public final SuspendCloseable A(Callback handler) {
      return EmptyHandle.instance;
   }

   @Override
   public final Object I(ContinuationImpl2 continuation) {
      // Always throws, because this job never completes.
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public final SuspendCloseable L(boolean cancellingOnly, boolean immediate, CompletionListener handler) {
      return EmptyHandle.instance;
   }

   @Override
   public final boolean b() {
      return true;
   }

   /**
    * Cancellation requests are ignored.
    */
   @Override
   public final void c(CancellationException cause) {
   }

   @Override
   public final ChildLink n(Job2 child) {
      return EmptyHandle.instance;
   }

   /**
    * Returns false because there is nothing to start.
    */
   @Override
   public final boolean start() {
      return false;
   }

   @Override
   public final String toString() {
      return "NonCancellable";
   }

   @Override
   public final CancellationException w() {
      // There is never a cancellation cause, because the job stays active.
      throw new IllegalStateException("This job is always active");
   }
}
