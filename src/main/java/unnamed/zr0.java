package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * R8 name of compose-animation's EnterExitTransition.kt statics (shared: append one member per
 * insert): b = fadeIn(spec, mask), c = fadeOut(spec, mask) (AnimationBuilders).
 */
public final class zr0 {
    private zr0() {
    }

    public static EnterAnimation b(FiniteAnimationSpec spec, int mask) {
        return AnimationBuilders.fadeIn(spec, mask);
    }

    public static ExitAnimation c(FiniteAnimationSpec spec, int mask) {
        return AnimationBuilders.fadeOut(spec, mask);
    }

    /** scaleOut(animationSpec, targetScale): the content scales to targetScale as it leaves. */
    public static ExitAnimation e(FiniteAnimationSpec spec, float targetScale) {
        return new ExitAnimation(new TransitionSet(null, null, null, new ScaleSpec(targetScale, spec), false));
    }
}
