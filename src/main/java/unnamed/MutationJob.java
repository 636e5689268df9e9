package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Merged effect blocks, by kind. 22: a transition animation's DisposableEffect: the animation is
 * added to the transition and removed from it when the effect leaves.
 */
public final class MutationJob implements Function1 {
    public final Transition transition;
    public final Transition.TransitionAnimationState animation;
    public final byte kind;

    public MutationJob(Transition transition, Transition.TransitionAnimationState animation, byte kind) {
        this.transition = transition;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final Transition transition = this.transition;
        final Transition.TransitionAnimationState animation = this.animation;
        transition.addAnimation$animation_core(animation);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                transition.removeAnimation$animation_core(animation);
            }
        };
    }
}
