package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/**
 * kotlinx.coroutines' SelectOnAwaitCompletionHandler: when the awaited job completes, its final
 * state becomes the select's result (an exceptional state as it is, any other unboxed).
 */
public final class RegistrationCallback implements Function1 {
    public final Job2 job;
    public final SelectState select;

    public RegistrationCallback(Job2 job, SelectState select) {
        this.job = job;
        this.select = select;
    }

    @Override
    public final Object invoke(Object cause) {
        Object state = this.job.getState();
        this.select.result = state instanceof CompletedExceptionally ? state : JobSupportKt.unboxState(state);
        return Unit.INSTANCE;
    }
}
