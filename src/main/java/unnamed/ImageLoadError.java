/*
 * Holds a failed load's error painter together with its ErrorResult; getState hands the painter to
 * the drawing side, and equality and hashing cover both fields.
 */
package unnamed;

/**
 * The state of an AsyncImagePainter whose request failed; painter draws the error image (or null).
 */
public final class ImageLoadError implements StateSource {
    public final Painter painter;
    public final ErrorResult result;

    public ImageLoadError(Painter painter, ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public Painter getState() {
        return this.painter;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageLoadError)) {
            return false;
        }
        ImageLoadError that = (ImageLoadError) other;
        // painter may be null, so it goes through the null-tolerant areEqual while result is
        // compared directly.
        return Equality.areEqual(this.painter, that.painter) && this.result.equals(that.result);
    }

    @Override
    public int hashCode() {
        // A null painter counts as 0, matching how equals treats a null painter.
        return (this.painter == null ? 0 : this.painter.hashCode()) * 31 + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
