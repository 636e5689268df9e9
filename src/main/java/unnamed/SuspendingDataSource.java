/*
 * Suspending loader that takes a Rect2 and a PlaybackRequest and completes through the given
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingDataSource extends Lifecycle2 {
    Object load(Rect2 rootNode, PlaybackRequest playbackRequest, Continuation continuationImpl2);
}
