package unnamed;

/**
 * The target an AsyncImagePainter gives its requests: when the request starts, the painter shows
 * the placeholder in the Loading state.
 */
public final class PainterTarget implements ImageTarget {
    public final PlayerConfig request;
    public final AsyncImagePainter painter;

    public PainterTarget(PlayerConfig request, AsyncImagePainter painter) {
        this.request = request;
        this.painter = painter;
    }

    @Override
    public void onStart(ImageValue placeholder) {
        this.painter.n(new ImageLoading(placeholder == null ? null : new ImagePainter(placeholder)));
    }
}
