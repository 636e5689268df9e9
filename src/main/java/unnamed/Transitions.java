package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose animation's enter/exit builders under ScreenEventHandler kind 14's names:
 * fadeIn/fadeOut = AnimationBuilders'; scaleIn(spec, initialScale) / scaleOut(spec, targetScale)
 * carry a {@link ScaleSpec} in the transition's scale slot.
 */
public final class Transitions {
    public static EnterAnimation fadeIn(FiniteAnimationSpec spec, int mask) {
        return AnimationBuilders.fadeIn(spec, mask);
    }

    public static ExitAnimation fadeOut(FiniteAnimationSpec spec, int mask) {
        return AnimationBuilders.fadeOut(spec, mask);
    }

    public static EnterAnimation scaleIn(FiniteAnimationSpec spec, float initialScale) {
        return new EnterAnimation(new TransitionSet(null, null, null, new ScaleSpec(initialScale, spec), false));
    }

    public static ExitAnimation scaleOut(FiniteAnimationSpec spec, float targetScale) {
        return new ExitAnimation(new TransitionSet(null, null, null, new ScaleSpec(targetScale, spec), false));
    }

    private Transitions() {
    }
}
