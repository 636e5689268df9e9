/*
 * Suspension frame for a coroutine that collects from a channel. Its fields keep the collector,
 * the channel, shared references and a throttle holder across suspensions, and label tracks the
 * resume point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class CollectionContinuation extends ContinuationImpl {
    public Function1 collector;
    public Ref.ObjectRef flowState;
    public ReceiveChannel sourceState;
    public Ref.ObjectRef nextState;
    public LongHolder throttle;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the frame as already in use when the suspending
        // function is entered again.
        this.label |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }

    public CollectionContinuation(Continuation continuation) {
        super(continuation);
    }
}
