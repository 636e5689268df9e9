/*
 * Suspend lambda called with a ThrottledDensity, a FloatVector offset and a continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ThrottledDensityLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

   @Override
   public final Object invoke(Object target, Object offset, Object continuation) {
        ThrottledDensity density = (ThrottledDensity) target;
        long value = ((FloatVector) offset).value;
        Continuation completion = (Continuation) continuation;
        ThrottledDensityLambda lambda = new ThrottledDensityLambda(3, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to sk1.C before the body completes with Unit.
        sk1.C(result);
        return Unit.INSTANCE;
    }

    public ThrottledDensityLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
