package unnamed;

/**
 * tv-material's Border: a {@link BorderStroke} drawn on a shape ({@code new rq(stroke, shape, 2)},
 * mask bit 2: the inset takes its default, 0 dp).
 */
public final class rq {
    public final BorderStroke border;
    public final float inset;
    public final BasicShape shape;

    public rq(BorderStroke border, BasicShape shape, int defaults) {
        this.border = border;
        this.inset = 0.0F;
        this.shape = shape;
    }

    public rq(BorderStroke border, float inset, BasicShape shape) {
        this.border = border;
        this.inset = inset;
        this.shape = shape;
    }
}
