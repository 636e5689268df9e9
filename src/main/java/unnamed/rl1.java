package unnamed;

/** Compose's IntOffset as a boxed value: x in the high 32 bits of {@code a}, y in the low 32 bits. */
public final class rl1 {
    public final long a;

    public rl1(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rl1 && ((rl1) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
