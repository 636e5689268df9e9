package unnamed;

import java.io.Serializable;

public final class pd4 extends zx2 implements Serializable {

    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;

    @Override
    public final int a(int bitCount) {
        int bits = c();

        // Keep the top bitCount bits of the generated value.
        int shifted = bits >>> (32 - bitCount);

        // All ones when bitCount is positive, zero otherwise.
        int mask = -bitCount >> 31;

        return shifted & mask;
    }

    public pd4() {
        super(0);
    }

    @Override
    public final int c() {
        int t = l;
        t ^= (t >>> 2);
        l = m;
        m = n;
        n = o;
        o = p;
        p = (t ^ (t << 1)) ^ o ^ (o << 4);
        return p + (q += 362437);
    }
}
