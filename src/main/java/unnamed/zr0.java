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

    /** DefaultOffsetAnimationSpec: a slide's spring when its part has no spec (stiffness 400, threshold IntOffset(1, 1)). */
    public static final FiniteAnimationSpec d = d24.V(0.0f, 400.0f, new rl1(4294967297L), 1);

    /** DefaultSizeAnimationSpec: a size change's spring (stiffness 400, threshold IntSize(1, 1), packed as a Long). */
    public static final FiniteAnimationSpec e = d24.V(0.0f, 400.0f, Long.valueOf(4294967297L), 1);
}
