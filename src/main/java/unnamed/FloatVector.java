package unnamed;

/**
 * Compose's Offset boxed where a generic value carries it (a suspend lambda's argument, an
 * animation's value): one packed long, x's float bits in the high 32 bits and y's in the low 32.
 * The first commit reads it as `packed` (ProbeRequest), `value` (ThrottledDensityLambda) and
 * `packedValue` (ProgressLambda.kt): the same long.
 */
public final class FloatVector {
    public final long packed;
    public final long value;

    public FloatVector(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    public final long getPackedValue() {
        return this.packed;
    }

    public final float getX() {
        return Float.intBitsToFloat((int) (this.packed >> 32));
    }

    public final float getY() {
        return Float.intBitsToFloat((int) (this.packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FloatVector && ((FloatVector) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
