package unnamed;

/**
 * A single shared dispatcher whose scheduler is built once from SchedulerSettings.
 */
public final class DefaultDispatcher extends SchedulerDispatcher {
   public static final DefaultDispatcher INSTANCE;
   public TaskScheduler scheduler;

   static {
      int coreSize = SchedulerSettings.coreSize;
      int maxSize = SchedulerSettings.maxSize;
      long keepAlive = SchedulerSettings.keepAlive;
      String name = SchedulerSettings.name;
      DefaultDispatcher dispatcher = new DefaultDispatcher();
      dispatcher.scheduler = new TaskScheduler(coreSize, maxSize, keepAlive, name);
      INSTANCE = dispatcher;
   }

   @Override
   public final void close() {
      // The instance is shared, so closing it is refused.
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   public final void dispatch(CoroutineContext2 context, Runnable runnable) {
      // dispatch and dispatchYield differ only in the value passed to submit.
      TaskScheduler.submit(this.scheduler, runnable, 6);
   }

   @Override
   public final void dispatchYield(CoroutineContext2 context, Runnable runnable) {
      TaskScheduler.submit(this.scheduler, runnable, 2);
   }

   @Override
   public final DispatcherBase limitedParallelism(int parallelism) {
      ComposerUtils.validateParallelism(parallelism);
      // A limit of at least coreSize returns this dispatcher itself. With coreSize 8, a limit of 8
      // or 12 gives this, while 4 goes to the base implementation.
      return (DispatcherBase)(parallelism >= SchedulerSettings.coreSize ? this : super.limitedParallelism(parallelism));
   }

   @Override
   public final String toString() {
      return "Dispatchers.Default";
   }
}
