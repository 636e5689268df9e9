package unnamed;

/**
 * R8 name of animation-core's Animatable (Float bounds): c = its internal AnimationState, d() = the
 * current value, b(value) = the value clamped to the bounds (Animatable.clampToBounds; null bounds
 * leave it as is, non-Float values pass through).
 */
public final class ce {
    public final of c;
    public final Float lowerBound;
    public final Float upperBound;

    public ce(Object initialValue, Float lowerBound, Float upperBound) {
        this.c = new of(initialValue);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The current value. */
    public final Object d() {
        return this.c.l.getValue();
    }

    /** clampToBounds(value). */
    public final Object b(Object value) {
        if (!(value instanceof Float)) {
            return value;
        }
        float v = (Float) value;
        if (this.lowerBound != null && v < this.lowerBound) {
            v = this.lowerBound;
        }
        if (this.upperBound != null && v > this.upperBound) {
            v = this.upperBound;
        }
        return v;
    }
}
