package unnamed;

/**
 * The state of an AsyncImagePainter while its request runs; painter draws the placeholder (or null).
 */
public final class ImageLoading implements StateSource {
    public final Painter painter;

    public ImageLoading(Painter painter) {
        this.painter = painter;
    }

    @Override
    public Painter getState() {
        return this.painter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageLoading && Equality.areEqual(this.painter, ((ImageLoading) other).painter);
    }

    @Override
    public int hashCode() {
        return this.painter == null ? 0 : this.painter.hashCode();
    }

    @Override
    public String toString() {
        return "Loading(painter=" + this.painter + ")";
    }
}
