package unnamed;

/**
 * The state of an AsyncImagePainter before its request starts: nothing to draw.
 */
public final class ImageLoadEmpty implements StateSource {
    public static final ImageLoadEmpty INSTANCE = new ImageLoadEmpty();

    private ImageLoadEmpty() {
    }

    @Override
    public Painter getState() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
