package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The easing a keyframe gets when none is given: keyframes' default, LinearEasing. */
public final class EasingCurves {
    public static final Easing DEFAULT = EasingKt.getLinearEasing();

    private EasingCurves() {
    }
}
