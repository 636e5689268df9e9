/*
 * Holds a suspend function's locals across suspension points: each field keeps a value needed
 * after resumption, result takes the value passed back in, and label records where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ExecuteSuspendState extends ContinuationImpl {
    public Object source;
    public Object context;
    public MutableLong target;
    public float progress;
    public Track mutex;
    public Function2 caller;
    public Object result;
    public int label;

    public ExecuteSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
