package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ContentInViewNode.launchAnimation's coroutine: the settle animation (Shelf) starts at the scroll
 * distance the pending requests (or the focused child) need; each frame scrolls the container by
 * the animation's step (opposite sign unless the layout is reversed) and, after the frame, resumes
 * the requests now in view and retargets the animation at the distance still needed. When it ends
 * (or fails) every request left is resumed and the node is no longer animating.
 */
public final class AnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnchoredDraggable node;
    public final Shelf animation;
    public final Easing spec;
    public final long target;
    public int label;

    public AnimationJob(AnchoredDraggable node, Shelf animation, Easing spec, long target, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.animation = animation;
        this.spec = spec;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimationJob(this.node, this.animation, this.spec, this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** Resumes, newest first, the queued requests whose bounds are in view (or gone). */
    static void resumeVisible(AnchoredDraggable node) {
        MutableVector queue = node.pending.queue;
        while (queue.getSize() > 0) {
            BringIntoViewRequest request = (BringIntoViewRequest) queue.getContent()[queue.getSize() - 1];
            Object bounds = request.boundsProvider.invoke();
            if (bounds != null && !AnchoredDraggable.isVisible(node, (FloatRect) bounds, 0L, 0L, 3)) {
                break;
            }
            ((BringIntoViewRequest) queue.removeAt(queue.getSize() - 1)).continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /** Resumes every queued request, done or not (the animation is over). */
    static void resumeAll(AnchoredDraggable node) {
        MutableVector queue = node.pending.queue;
        while (queue.getSize() > 0) {
            ((BringIntoViewRequest) queue.removeAt(queue.getSize() - 1)).continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AnchoredDraggable node = this.node;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                Shelf animation = this.animation;
                Easing spec = this.spec;
                animation.setCurrentValue(node.calculateOffset(spec, this.target));
                float direction = node.reverse ? 1.0f : -1.0f;
                Function1 beforeFrame = delta -> {
                    node.dragState.scrollBy(direction * (Float) delta);
                    return Unit.INSTANCE;
                };
                Function0 afterFrame = () -> {
                    resumeVisible(node);
                    if (node.animating) {
                        Object anchor = node.anchors != null ? node.anchors.get() : null;
                        if (anchor != null && AnchoredDraggable.isVisible(node, (FloatRect) anchor, 0L, 0L, 3)) {
                            node.animating = false;
                        }
                    }
                    animation.setCurrentValue(node.calculateOffset(spec, 0L));
                    return Unit.INSTANCE;
                };
                this.label = 1;
                Object done;
                try {
                    done = animation.a(beforeFrame, afterFrame, this);
                } catch (RuntimeException e) {
                    node.animating = false;
                    resumeAll(node);
                    throw e;
                }
                if (done == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                } catch (RuntimeException e) {
                    node.animating = false;
                    resumeAll(node);
                    throw e;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        node.animating = false;
        resumeAll(node);
        return Unit.INSTANCE;
    }
}
