/*
 * Provides one shared dispatcher, built once in a static block around a CoroutineScheduler sized
 * by kotlinx's default pool constants, and hands every task to that scheduler. It cannot be
 * closed. Requests for limited parallelism at or above the core pool size return the shared
 * instance itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {
   public static final DefaultDispatcher INSTANCE;
   public CoroutineScheduler scheduler;

   static {
      int coreSize = TasksKt.CORE_POOL_SIZE;
      int maxSize = TasksKt.MAX_POOL_SIZE;
      long keepAlive = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
      String name = TasksKt.DEFAULT_SCHEDULER_NAME;
      DefaultDispatcher dispatcher = new DefaultDispatcher();
      dispatcher.scheduler = new CoroutineScheduler(coreSize, maxSize, keepAlive, name);
      INSTANCE = dispatcher;
   }

   @Override
   public final void close() {
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable runnable) {
      this.scheduler.dispatch(runnable, false, false);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable runnable) {
      // Only the last scheduler argument differs from dispatch; passing true asks the scheduler
      // for a fair dispatch.
      this.scheduler.dispatch(runnable, false, true);
   }

   @Override
   public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
      LimitedDispatcherKt.checkParallelism(parallelism);
      // checkParallelism first rejects values below 1. With a core pool size of 8, for example, a
      // request for 8 or 12 returns this, while a request for 4 gets a limited view from the
      // superclass.
      return (CoroutineDispatcher)(parallelism >= TasksKt.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism, name));
   }

   @Override
   public final String toString() {
      return "Dispatchers.Default";
   }
}
