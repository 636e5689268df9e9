/*
 * Pairs an image loader with a request as one value that can be compared and hashed; two inputs
 * are equal only when both parts match, and hashCode mixes the same two parts.
 */
package unnamed;

/**
 * What an AsyncImagePainter loads: the loader that runs the request, and the request.
 */
public final class ImageInput {
    public final ImageLoader imageLoader;
    public final PlayerConfig request;

    public ImageInput(ImageLoader imageLoader, PlayerConfig request) {
        this.imageLoader = imageLoader;
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageInput)) {
            return false;
        } else {
            ImageInput that = (ImageInput) other;
            // The loader is compared by identity while the request uses equals, so a new but equal
            // request still matches.
            return this.imageLoader == that.imageLoader && this.request.equals(that.request);
        }
    }

    @Override
    public int hashCode() {
        return this.imageLoader.hashCode() * 31 + this.request.hashCode();
    }

    @Override
    public String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ")";
    }
}
