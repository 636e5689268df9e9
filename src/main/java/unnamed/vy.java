package unnamed;

/**
 * tv-material's ClickableSurfaceBorder as {@code p6.e} makes it: the border at rest and when
 * focused ({@link rq}, null = none).
 */
public final class vy {
    public final rq border;
    public final rq focusedBorder;

    public vy(rq border, rq focusedBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
    }

    /** The border for the given focus state. */
    public rq border(boolean focused) {
        return focused && this.focusedBorder != null ? this.focusedBorder : this.border;
    }
}
