/*
 * Continuation state for a suspending collect on ConflatedValueFlow: its fields keep that call's
 * locals across suspensions, and invokeSuspend resumes by calling collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlaybackSuspendState extends ContinuationImpl {
    public Job collector;
    public final ConflatedValueFlow flowHolder;
    public ConflatedValueFlow sourceFlow;
    public Object savedArg;
    public FlowCollector scope;
    public ValueSlot nextFlow;
    public Object result;
    public int label;

    public PlaybackSuspendState(ConflatedValueFlow flowHolder, Continuation continuation) {
        super(continuation);
        this.flowHolder = flowHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells collect that this continuation is being resumed rather than newly
        // made, so it carries on from the stored label.
        this.label |= Integer.MIN_VALUE;
        this.flowHolder.collect(null, this);
        // The value collect returns is not passed on; the caller always receives the suspended
        // marker.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
