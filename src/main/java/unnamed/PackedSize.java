package unnamed;

/**
 * A packed IntSize (width high 32 bits, height low) in a box, and the packed-size equality
 * (IntSize.equals-impl0).
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return (int) (this.packed >> 32) + " x " + (int) this.packed;
    }
}
