/*
 * A callback run with a Measurement at each step of a movement toward item index. While the
 * provider does not report the index in range, the measured value is clamped to target. Its
 * distance from the shared offset is passed through the provider's value selector, and from the
 * second count on the source may seek close to the index. Once the index is passed, it seeks
 * exactly there and clears flag. Once the index is in range, it throws TargetReachedException with
 * the resolved index and the item's key. The offset, flag and counter holders are shared with the
 * code that built this callback.
 */
package unnamed;

public final class DragStepAction implements Callback {
    public final ProviderCall provider;
    public final int index;
    public final float target;
    public final Offset offset;
    public final LoadState flag;
    public final boolean forward;
    public final float threshold;
    public final Counter counter;
    public final byte seed;
    public final NodeRef item;

    public DragStepAction(ProviderCall provider, int index, float target, Offset offset, LoadState flag,
                          boolean forward, float threshold, Counter counter, int b, NodeRef item) {
        this.provider = provider;
        this.index = index;
        this.target = target;
        this.offset = offset;
        this.flag = flag;
        this.forward = forward;
        this.threshold = threshold;
        this.counter = counter;
        this.seed = (byte) b;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderCall provider = this.provider;
        SourceContext sourceContext = (SourceContext) provider.seedRef;
        Measurement measurement = (Measurement) obj;
        int index = this.index;
        boolean isInRange = PlayerUtils.isInRange(provider, index);
        LoadState flag = this.flag;
        boolean forward = this.forward;
        Unit unit = Unit.INSTANCE;
        if (!isInRange) {
            float target = this.target;
            float current;
            // The clamp keeps a step from overshooting. With a positive target it takes the
            // smaller of current and target, otherwise the larger. For example, target 100 with
            // current 40 gives 40, and with current 130 gives 100.
            if (target > 0.0F) {
                current = ((Number) measurement.state.getValue()).floatValue();
                if (!(current > target)) {
                    target = current;
                }
            } else {
                current = ((Number) measurement.state.getValue()).floatValue();
                if (!(current < target)) {
                    target = current;
                }
            }
            Offset offset = this.offset;
            // offset.value holds what has already been applied, so delta is the part still to
            // move. For example, a clamped target of 40 and an offset of 25 give a delta of 15.
            float delta = target - offset.value;
            float apply = ((MediaItem3) provider.valueSelector).apply(delta);
            if (!PlayerUtils.isInRange(provider, index)
                    && !PlayerUtils.isBeyondTarget(forward, provider, index)) {
                // A selector result that differs from delta ends the movement: the measurement is
                // reset and flag is cleared before the offset is touched.
                if (delta != apply) {
                    measurement.reset();
                    flag.value = false;
                    return unit;
                }
                offset.value += delta;
                float threshold = this.threshold;
                // The measurement restarts once it passes threshold in the direction of travel, or
                // -threshold when moving backward.
                if (forward) {
                    if (((Number) measurement.state.getValue()).floatValue() > threshold) {
                        measurement.reset();
                    }
                } else if (((Number) measurement.state.getValue()).floatValue() < -threshold) {
                    measurement.reset();
                }
                // From the second count on, jumps to within seed items of the target while it is
                // farther away than that. For example, moving forward with index 50, limit 10 and
                // seed 3 seeks to 47. Moving backward with first visible index 100 (getSize), index
                // 20 and seed 3 seeks to 23.
                int count = counter.value;
                byte seed = this.seed;
                if (forward) {
                    if (count >= 2 && index - provider.getLimit() > seed) {
                        sourceContext.seekTo(index - seed);
                    }
                } else if (count >= 2 && sourceContext.getSize() - index > seed) {
                    sourceContext.seekTo(seed + index);
                }
            }
        }
        // This check runs even after a step, so a step that carries past the index still ends with
        // an exact seek to it.
        if (PlayerUtils.isBeyondTarget(forward, provider, index)) {
            sourceContext.seekTo(index);
            flag.value = false;
            measurement.reset();
            return unit;
        }
        if (PlayerUtils.isInRange(provider, index)) {
            int resolved = ProviderCall.resolveIndex(provider, index);
            throw new TargetReachedException(resolved, (PlaceholderKey) item.key);
        }
        return unit;
    }
}
