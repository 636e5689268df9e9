package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job TypedHolder.animateDelta launches (kind 7): animates the holder's offset state
 * (an AnimationState of Float in {@code secondary}) back to 0 with the default spring, from where
 * it stands and at the speed it has.
 */
public final class DeltaAnimationJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final byte kind;
    private final TypedHolder holder;
    private int label;

    public DeltaAnimationJob(TypedHolder holder, Continuation<? super Unit> completion, byte kind) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DeltaAnimationJob(holder, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeltaAnimationJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // animateTo's defaults: spring() (no bounce, medium stiffness), not sequential, no frame block
                if (SuspendAnimationKt.animateTo((AnimationState) holder.secondary, Float.valueOf(0.0f), AnimationSpecKt.spring(1.0f, 1500.0f, null), false, frame -> Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
