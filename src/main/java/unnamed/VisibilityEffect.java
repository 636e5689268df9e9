package unnamed;

import androidx.compose.animation.core.InfiniteAnimationPolicyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The frame loop of an infinite transition ({@link VisibilityController}, animation-core's
 * InfiniteTransition.run effect): on every frame the controller's animations advance to the frame
 * time, or to the time a tool put in {@code holder} (a {@code State<Long>}) while it holds one. It
 * runs until the effect leaves the composition.
 */
public final class VisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState holder;
    public final VisibilityController controller;

    public VisibilityEffect(MutableState holder, VisibilityController controller, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VisibilityEffect(this.holder, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibilityEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function1 onFrame = frameTime -> {
            long frameTimeNanos = (Long) frameTime;
            State override = (State) this.holder.getValue();
            this.controller.onFrame(frameTimeNanos, override != null ? (Long) override.getValue() : frameTimeNanos);
            return Unit.INSTANCE;
        };
        while (true) {
            if (InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos(onFrame, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
