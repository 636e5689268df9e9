package unnamed;

/** A packed two-int value (an IntOffset) held boxed in a state; INITIAL is zero on both axes. */
public final class PackedBits {
    public static final long INITIAL = 0L;

    public final long packed;

    public PackedBits(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedBits && ((PackedBits) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
