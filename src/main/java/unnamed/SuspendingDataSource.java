package unnamed;

public interface SuspendingDataSource extends Lifecycle2 {
    /**
     * May suspend; the result is then delivered through the continuation.
     */
    Object load(RootNode rootNode, PlaybackRequest playbackRequest, ContinuationImpl2 continuationImpl2);
}
