package unnamed;

/**
 * The outcome of executing an image request: SuccessResult or ErrorResult.
 */
public interface ImageResult {
    PlayerConfig getRequest();
}
