/*
 * The coroutine body launched for Animator's scroll action. Each invoke builds a fresh instance
 * from create, carrying the same animator and deltas. That instance's invokeSuspend runs once,
 * with no suspension point, and scrolls by one of the deltas.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launched body of {@link Animator}'s scroll action: scrolls the list by y when it is
 * vertical, else by x.
 */
public final class AnimationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Animator animator;
    /**
     * Only one of x and y is applied; animator.vertical picks which.
     */
    private final float x;
    private final float y;

    public AnimationCoroutine(Animator animator, float x, float y, Continuation<? super AnimationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.animator = animator;
        this.x = x;
        this.y = y;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance carries the same animator and deltas, so every invoke starts a separate
        // run.
        return (Continuation) new AnimationCoroutine(animator, x, y, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AnimationCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed result before any scrolling happens.
        kotlin.ResultKt.throwOnFailure(result);
        // For example, a vertical list with x 0 and y 120 scrolls by 120, while a horizontal one
        // scrolls by 0.
        animator.state.scrollBy(animator.vertical ? y : x);
        return Unit.INSTANCE;
    }
}
