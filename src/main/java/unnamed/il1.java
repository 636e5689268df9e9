package unnamed;

/**
 * R8 name of Compose's RoundRect with the RoundRect(left, top, right, bottom, cornerRadius)
 * factory (d): one packed corner radius (x high 32 bits, y low) for all four corners.
 */
public final class il1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;

    public il1(float left, float top, float right, float bottom, long cornerRadius) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = cornerRadius;
    }

    /** RoundRect(left, top, right, bottom, cornerRadius). */
    public static il1 d(float left, float top, float right, float bottom, long cornerRadius) {
        return new il1(left, top, right, bottom, cornerRadius);
    }
}
