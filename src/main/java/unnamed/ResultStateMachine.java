/*
 * Continuation state for a suspending call on StateOwner. invokeSuspend stores the resumed value
 * and re-enters owner.resume with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultStateMachine extends ContinuationImpl {
    public ResultValue result;
    public Object savedResult;
    public int label;
    public final StateOwner owner;

    public ResultStateMachine(StateOwner stateOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the sign bit marks the label as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
