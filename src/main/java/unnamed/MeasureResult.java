/*
 * Holds one float animation of an infinite transition and advances it per frame. The constructor
 * and updateValues build a TargetBasedAnimation from the current end points and spec.
 * onPlayTimeChanged turns the transition's play time into time since this animation's start and
 * writes the sampled value into the snapshot state that getValue reads.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.FloatCompanionObject;

/**
 * One float animation of an infinite transition (animation-core's
 * InfiniteTransition.TransitionAnimationState): its value is a snapshot state that the
 * transition's frame loop ({@link VisibilityController#onFrame}) moves along the animation from
 * initialValue to targetValue with the given (infinitely repeating) spec.
 */
public final class MeasureResult implements State<Float> {
    public final VisibilityController transition;
    public Float initialValue;
    public Float targetValue;
    public AnimationSpec animationSpec;
    /**
     * Starts at initialValue, so readers see the start point before any frame runs.
     */
    public final MutableState value;
    public TargetBasedAnimation animation;
    public boolean isFinished;
    public boolean startOnTheNextFrame;
    public long playTimeNanosOffset;

    public MeasureResult(VisibilityController transition, Float initialValue, Float targetValue, AnimationSpec animationSpec) {
        this.transition = transition;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
        this.value = MixedUtils.createHolder(initialValue);
        this.animation = newAnimation();
    }

    private TargetBasedAnimation newAnimation() {
        return new TargetBasedAnimation(this.animationSpec, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), this.initialValue, this.targetValue, null);
    }

    @Override
    public Float getValue() {
        return (Float) this.value.getValue();
    }

    /** New end points or spec: the animation restarts from the next frame. */
    public final void updateValues(Float initialValue, Float targetValue, AnimationSpec animationSpec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
        this.animation = newAnimation();
        // Raises the transition's isPressed flag; the next onPlayTimeChanged lowers it.
        this.transition.isPressed.setValue(Boolean.TRUE);
        this.isFinished = false;
        this.startOnTheNextFrame = true;
    }

    public final void onPlayTimeChanged(long playTimeNanos) {
        this.transition.isPressed.setValue(Boolean.FALSE);
        if (this.startOnTheNextFrame) {
            this.startOnTheNextFrame = false;
            // Example: the first frame after a restart, at 5,000,000 ns, becomes the offset, so
            // playTime is 0 and the value is initialValue; a later frame at 21,000,000 ns gives a
            // playTime of 16,000,000.
            this.playTimeNanosOffset = playTimeNanos;
        }
        long playTime = playTimeNanos - this.playTimeNanosOffset;
        this.value.setValue(this.animation.getValueFromNanos(playTime));
        // The value is still written on the frame that reaches the duration.
        this.isFinished = playTime >= this.animation.getDurationNanos();
    }

    public final void reset() {
        // End points and spec stay; only the clock is rebased on the next frame.
        this.startOnTheNextFrame = true;
    }
}
