/*
 * Coroutine frame that carries an object reference, a FlowEmitterAction and the resumed result;
 * invokeSuspend stores that result and sets the top bit of resumeFlags.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ProcessContinuation extends ContinuationImpl {

    public Ref.ObjectRef node;

    public FlowEmitterAction action;
    public Object result;
    public int resumeFlags;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
