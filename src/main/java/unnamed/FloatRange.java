package unnamed;

/** A closed float range (low..high); saved as a two-item list. */
public final class FloatRange {
    public final float low;
    public final float high;

    public FloatRange(float low, float high) {
        this.low = low;
        this.high = high;
    }
}
