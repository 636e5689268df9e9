package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Compose animation's EnterExitTransition builders (shared facade: append). */
public final class AnimationBuilders {
    /** fadeIn(animationSpec, initialAlpha); mask bit 1 = default spec spring(stiffness 1500), bit 2 = initialAlpha 0. */
    public static EnterAnimation fadeIn(FiniteAnimationSpec spec, int mask) {
        if ((mask & 1) != 0) {
            spec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
        }
        return new EnterAnimation(new TransitionSet(new TransitionSet.Fade(0.0F, spec), null, null, null, false));
    }

    /** fadeOut(animationSpec, targetAlpha); mask bit 1 = default spec, bit 2 = targetAlpha 0. */
    public static ExitAnimation fadeOut(FiniteAnimationSpec spec, int mask) {
        if ((mask & 1) != 0) {
            spec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
        }
        return new ExitAnimation(new TransitionSet(new TransitionSet.Fade(0.0F, spec), null, null, null, false));
    }

    private AnimationBuilders() {
    }
}
