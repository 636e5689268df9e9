package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * One keyframe of a {@link TimelineBuilder} (animation-core's KeyframesSpec.KeyframeEntity, whose
 * constructor is internal): the value at the frame and the easing used from it to the next frame.
 */
public final class TimelineItem {
    public final Float value;
    public Easing easing;

    public TimelineItem(Float value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
