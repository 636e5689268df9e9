package unnamed;

/**
 * Receives an image request's images as it runs: the placeholder when it starts, then the result
 * or the error image.
 */
public interface ImageTarget {
    default void onStart(ImageValue placeholder) {
    }

    default void onSuccess(ImageValue result) {
    }

    default void onError(ImageValue error) {
    }
}
