package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Compose's ScrollableState as LazyFlagWrapper uses it: isReady = canScrollBackward, isDone =
 * canScrollForward, isPaused = isScrollInProgress, collect = scroll(priority, block), scale =
 * dispatchRawDelta (the delta consumed).
 */
public interface FlagSource {
    boolean isReady();

    boolean isPaused();

    boolean isDone();

    Object collect(SuspendTaskTypes.ScrollPriority priority, Function2 block, ContinuationImpl continuation);

    float scale(float delta);
}
