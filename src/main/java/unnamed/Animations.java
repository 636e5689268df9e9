package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Animation composables under the name the screens call them by (an R8 facade).
 */
public final class Animations {
    private Animations() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label): a state that starts at the first
     * target and, whenever the target changes, animates to it with the spec (a spring when null),
     * frame by frame; a new target interrupts a running animation, keeping its velocity.
     */
    public static State animateFloatAsState(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(668842840);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = AnimatableKt.Animatable(targetValue, 0.01F);
            composer.updateRememberedValue(remembered);
        }
        final Animatable animatable = (Animatable) remembered;
        final AnimationSpec spec = animationSpec != null ? animationSpec : AnimationSpecKt.spring(1.0F, 1500.0F, 0.01F);
        EffectsKt.LaunchedEffect(targetValue, (Function2) (scope, continuation) -> animatable.animateTo(targetValue, spec, animatable.getVelocity(), null, (Continuation) continuation), composer, 0);
        State state = animatable.asState();
        composer.endReplaceGroup();
        return state;
    }
}
