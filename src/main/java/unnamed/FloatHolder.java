/*
 * Holds one mutable float as a one-slot ValueTrack. The indexed getValue and setValue address only
 * slot 0, reset zeroes it, and createInitial supplies a fresh zero holder.
 */
package unnamed;

/**
 * A single float value track (one slot), e.g. an animation's velocity along one axis.
 */
public final class FloatHolder extends ValueTrack {
    private float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public float getValue(int i) {
        // Any index other than 0 reads as 0.0 and writes to it are ignored. For example,
        // getValue(1) is 0.0 whatever the stored value is.
        return i == 0 ? this.value : 0.0F;
    }

    @Override
    public void reset() {
        this.value = 0.0F;
    }

    @Override
    public void setValue(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public ValueTrack createInitial() {
        return new FloatHolder(0.0F);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatHolder && ((FloatHolder) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
