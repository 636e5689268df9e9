package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose animation's default spec for a fade or scale part that has none of its own
 * (DefaultAlphaAndScaleSpring): a spring of stiffness 400 (StiffnessMediumLow), without bounce.
 */
public final class TransitionDefaults {
    public static final FiniteAnimationSpec DEFAULT_SPEC = AnimationSpecKt.spring(1.0f, 400.0f, null);

    private TransitionDefaults() {
    }
}
