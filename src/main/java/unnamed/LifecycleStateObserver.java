/*
 * Ties a frame clock and a pausable coroutine runner to lifecycle events. ON_CREATE launches a
 * WindowRecomposeRun in the given scope. ON_START first resumes every waiter parked on the clock's
 * queue, then unpauses the runner and resumes its stored continuation. ON_STOP pauses the runner
 * and ON_DESTROY disposes it; the other events do nothing. State is guarded by the queue's and the
 * runner's own lock objects.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleStateObserver implements StateChangeObserver {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final PausableFrameClock holder;
   public final PausableRunner coroutineOwner;
   public final kotlin.jvm.internal.Ref.ObjectRef eventChannel;

   public LifecycleStateObserver(kotlinx.coroutines.CoroutineScope scope, PausableFrameClock holder, PausableRunner coroutineOwner, kotlin.jvm.internal.Ref.ObjectRef eventChannel) {
      super();
      this.scope = scope;
      this.holder = holder;
      this.coroutineOwner = coroutineOwner;
      this.eventChannel = eventChannel;
   }

   @Override
   public final void onStateChanged(HasStyle owner, LifecycleEvent event) {
      ResumeToken pending = null;
      switch (event) {
         case ON_CREATE:
            // The launched block gets the event channel, the runner, the lifecycle owner and this
            // observer.
            fw.x(this.scope, null, new WindowRecomposeRun(this.eventChannel, this.coroutineOwner, owner, this, null, (byte)27), 1);
            return;
         case ON_START: {
            PausableFrameClock holder = this.holder;
            // The clock is optional; with no holder only the runner is resumed.
            if (holder != null) {
               WaiterQueue queue = (WaiterQueue)holder.queue;
               synchronized (queue.lock) {
                  boolean drained;
                  // Re-entering the same monitor is allowed in Java, so this inner block does not
                  // block the outer one.
                  synchronized (queue.lock) {
                     drained = queue.drained;
                  }

                  // Swap the waiter lists once and resume every parked waiter.
                  if (!drained) {
                     ArrayList waiting = (ArrayList)queue.active;
                     queue.active = (ArrayList)queue.spare;
                     queue.spare = waiting;
                     // Once drained is true, a later ON_START skips the queue entirely.
                     queue.drained = true;
                     int size = waiting.size();

                     for (int i = 0; i < size; ++i) {
                        ((kotlin.coroutines.Continuation)waiting.get(i)).resumeWith(o34.a);
                     }

                     // The resumed list now sits in spare, so it is emptied to be reused on the
                     // next swap.
                     waiting.clear();
                  }
               }
            }

            PausableRunner runner = this.coroutineOwner;
            synchronized (runner.lock) {
               if (runner.paused) {
                  runner.paused = false;
                  // The continuation is taken only when the runner was paused, so a second
                  // ON_START without an ON_STOP resumes nothing.
                  pending = runner.takeContinuation();
               }
            }

            // Resuming happens outside the runner's lock, so the resumed code can take that lock
            // again.
            if (pending != null) {
               kotlin.Unit unit = o34.a;
               ((PendingResume)pending).resume(unit);
            }
            break;
         }
         case ON_STOP: {
            PausableRunner runner = this.coroutineOwner;
            synchronized (runner.lock) {
               // Only sets the flag; ON_START later reads it to decide whether to resume.
               runner.paused = true;
            }
            return;
         }
         case ON_DESTROY:
            this.coroutineOwner.dispose();
            return;
         case ON_PAUSE:
         case ON_RESUME:
         case ON_ANY:
            break;
         default:
            Checks.noMatch();
            return;
      }
   }
}
