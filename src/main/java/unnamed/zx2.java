package unnamed;

/**
 * Base of kotlin.random's generators (pd4 is XorWow): a(bitCount) gives that many random bits,
 * c() a random int.
 */
public abstract class zx2 {
    public zx2(int kind) {
    }

    public abstract int a(int bitCount);

    public int c() {
        return a(32);
    }
}
