package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block KeyEventHandler3 launches after play/pause (an R8-merged suspend lambda; kind 1 plays
 * the control feedback). It does not suspend: the feedback times itself.
 */
public final class FeedbackTask implements Function2 {
    public final FeedbackAnimation animation;
    public final byte kind;

    public FeedbackTask(FeedbackAnimation animation, Continuation completion, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind == 1) {
            this.animation.play();
        }
        return Unit.INSTANCE;
    }
}
