package unnamed;

/**
 * Marsaglia's xorwow generator (Kotlin's XorWowRandom): five words of xorshift state x, y, z, w, v
 * and a Weyl sequence (addend, stepped by 362437). MixedUtils.createRandomState seeds it.
 */
public final class XorShiftRandom {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    public int nextInt() {
        int t = x;
        t = t ^ (t >>> 2);
        x = y;
        y = z;
        z = w;
        int v0 = v;
        w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }

    /** The top bitCount bits of the next value. */
    public int nextBits(int bitCount) {
        return (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
