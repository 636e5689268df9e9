/*
 * Suspend lambda over an Int and a Continuation that returns Boolean.TRUE only when the Int is
 * above zero. invoke builds a fresh instance through create, storing the Int in label, then runs
 * invokeSuspend at once, so it never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the captured argument rather than a resume step.
     */
    public int label;

    public PositiveCheckFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        int number = ((Number) p1).intValue();
        return ((PositiveCheckFunction) create(number, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCheckFunction function = new PositiveCheckFunction(2, continuation);
        function.label = ((Number) obj).intValue();
        return function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the check.
        ResultKt.throwOnFailure(obj);
        return label > 0 ? Boolean.TRUE : Boolean.FALSE;
    }
}
