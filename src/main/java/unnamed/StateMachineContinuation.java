/*
 * The resumption record for the suspending pairDevice call. invokeSuspend stores the result and
 * sets the sign bit of label to mark a resumption. It then re-enters pairDevice with itself, so
 * the call continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class StateMachineContinuation extends ContinuationImpl {
    public Function2 collector;
    public String key;
    public String name;
    public int label;
    public Object result;
    public final AccountRepository stateMachine;
    public long startTime;
    public long endTime;

    public StateMachineContinuation(AccountRepository stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.pairDevice(null, this);
    }
}
