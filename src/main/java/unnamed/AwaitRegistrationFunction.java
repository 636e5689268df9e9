/*
 * Registers a select clause on a Job2. INSTANCE is a three-argument reference to
 * Job2.onAwaitInternalRegFunc. Its invoke either hands the job's current state to the SelectState
 * at once or, when that state is a Measurable, attaches a RegistrationCallback and keeps the
 * returned handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class AwaitRegistrationFunction extends ReflectiveFunctionReference implements Function3 {
   public static final AwaitRegistrationFunction INSTANCE = new AwaitRegistrationFunction(3, Job2.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public AwaitRegistrationFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object jobArg, Object selectArg, Object ignored) {
      Job2 job = (Job2) jobArg;
      SelectState select = (SelectState) selectArg;

      while (true) {
         Object state = job.getState();
         // A state that isn't a Measurable is final: a CompletedExceptionally goes into result as
         // it is, and any other state is unboxed first.
         if (!(state instanceof Measurable)) {
            select.result = !(state instanceof CompletedExceptionally) ? JobSupportKt.unboxState(state) : state;
         } else {
            // retry until the job could be started
            if (job.trySelect(state) < 0) {
               continue;
            }
            select.disposable = sk1.p(job, true, new RegistrationCallback(job, select));
         }
         return Unit.INSTANCE;
      }
   }
}
