/*
 * Builds one tween spec from the given duration, delay and easing, then forwards each vectorize
 * call to it. Any holder of this FiniteAnimationSpec therefore gets the same tween's timing for
 * whatever value type it animates.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** tween(durationMillis, delayMillis, easing) under the name ScreenEventHandler kind 14 builds it. */
public class RetryConfig implements FiniteAnimationSpec {
    public final FiniteAnimationSpec tween;

    public RetryConfig(int durationMillis, int delayMillis, ColorRgba easing) {
        this.tween = AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }

    @Override
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return this.tween.vectorize(converter);
    }
}
