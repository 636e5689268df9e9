/*
 * A Job that is always active and cannot be cancelled or completed. Handlers and children are
 * never registered, and completion handles are NonDisposableHandle. Waiting for completion,
 * reading the cancellation cause or using onJoin throws, since the job never finishes. Adding it
 * to another job with plus gives back that other job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
   /**
    * One shared instance, registered under Job.Key so it takes the job slot in a coroutine
    * context.
    */
   public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

   public NonCancellableJob(CoroutineContext.Key key) {
      super(key);
   }

   @Override
   public final DisposableHandle invokeOnCompletion(Function1 handler) {
      // The handler is never stored, so it never runs.
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final Object join(Continuation continuation) {
      // Suspending here could never resume, so join throws instead.
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public final DisposableHandle invokeOnCompletion(boolean cancellingOnly, boolean immediate, Function1 handler) {
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final void cancel(CancellationException cause) {
   }

   @Override
   public final ChildHandle attachChild(ChildJob child) {
      // The child is not tracked, so getChildren stays empty.
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final boolean start() {
      // Returns false because the job is treated as already started.
      return false;
   }

   @Override
   public final String toString() {
      return "NonCancellable";
   }

   @Override
   public final CancellationException getCancellationException() {
      throw new IllegalStateException("This job is always active");
   }

   // The rest of kotlinx's Job, as NonCancellable answers it.

   @Override
   public final Job getParent() {
      return null;
   }

   @Override
   public final boolean isCompleted() {
      return false;
   }

   @Override
   public final boolean isCancelled() {
      return false;
   }

   public final void cancel() {
   }

   public final boolean cancel(Throwable cause) {
      return false;
   }

   @Override
   public final Sequence getChildren() {
      return SequencesKt.emptySequence();
   }

   @Override
   public final SelectClause0 getOnJoin() {
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public final Job plus(Job other) {
      // The other job replaces this one.
      return other;
   }
}
