package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow.distinctUntilChanged() as MediaUtils2.asDistinct builds it (kotlinx's DistinctFlowImpl is
 * internal): collecting it collects the upstream and passes on only values that differ (equals)
 * from the one before.
 */
public final class DistinctFlow implements Flow {
    public final Flow upstream;

    public DistinctFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.distinctUntilChanged(this.upstream).collect(collector, continuation);
    }
}
