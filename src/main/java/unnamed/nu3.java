package unnamed;

/** Compose's TextLayoutResultProxy: the layout `a`, the inner text field's coordinates `b` and the decoration box's `c`. */
public final class nu3 {
    public final mu3 a;
    public wp1 b;
    public wp1 c;

    public nu3(mu3 layout) {
        this.a = layout;
    }
}
