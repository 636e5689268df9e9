package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

/**
 * animation-core's `CoroutineContext.durationScale` under the name DispatchingFunction (kind 6,
 * the infinite transition's frame callback) calls it: `t(context)` is the context's
 * {@link MotionDurationScale} scale factor, 1 when the context has none.
 */
public final class DurationScales {
    private DurationScales() {
    }

    public static float t(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        float factor = scale != null ? scale.getScaleFactor() : 1.0f;
        if (!(factor >= 0.0f)) {
            throw new IllegalStateException("negative scale factor");
        }
        return factor;
    }
}
