package unnamed;

/**
 * R8 name of Compose's Stroke draw style: Stroke(width, miter, cap, join, pathEffect-mask) with
 * the same defaults as StrokeStyle, which does the drawing (a).
 */
public final class kn3 {
    public final StrokeStyle a;

    public kn3(float width, float miter, int cap, int join, int mask) {
        this.a = new StrokeStyle(width, miter, cap, join, mask);
    }
}
