package unnamed;

/**
 * A Dp value boxed (Compose's Dp: a float in density-independent pixels), compared by
 * value; LeadingIconSlot clamps its subtitle offsets with it.
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Dp.compareTo on two raw dp values. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && Float.compare(this.value, ((DpValue) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.value + ".dp";
    }

    /** Dp.equals on the raw values (Surface's `tonalElevation != 0.dp`). */
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
