package unnamed;

/** A rectangle as the shrunk text-field code holds it (Compose's Rect): left `a`, top `b`; `c()` is its packed size. */
public final class tz2 {
    public static final tz2 e = new tz2(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float right;
    public final float bottom;

    public tz2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The size, packed: width's float bits high, height's low. */
    public long c() {
        return ((long) Float.floatToRawIntBits(this.right - this.a) << 32) | (Float.floatToRawIntBits(this.bottom - this.b) & 0xFFFFFFFFL);
    }
}
