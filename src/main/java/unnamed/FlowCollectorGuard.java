package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow collector's guard (kotlinx's SafeCollector): emissions must come from the coroutine
 * context the collection runs in, {@link #collectContext}; SwitchFunction kind 25 checks each
 * element of an emitter's context against it.
 */
public final class FlowCollectorGuard {
    public final CoroutineContext collectContext;

    public FlowCollectorGuard(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
