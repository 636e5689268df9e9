package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * R8-merged facade (shared: append): b = animateFloatAsState(targetValue, animationSpec, label) with the
 * default visibility threshold and no finished listener.
 */
public final class ee {
    private ee() {
    }

    public static State b(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, 0, 0);
    }
}
