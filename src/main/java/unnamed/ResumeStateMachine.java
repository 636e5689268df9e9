/*
 * A continuation frame for SourceContext.process that keeps two saved values and a resume label
 * across suspensions. When resumed, it stores the incoming result, marks the label and calls
 * process again with null arguments, so that process picks up its state from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumeStateMachine extends ContinuationImpl {
    public Object savedHolder;
    public SuspendLambda savedLambda;
    public Object input;
    public int resumeLabel;
    public final SourceContext owner;

    public ResumeStateMachine(SourceContext owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit tells process to reuse this frame rather than create a new one.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
