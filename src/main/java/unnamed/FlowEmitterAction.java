package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend action on one value (a flow emitter step); CachedAction is the frame of its invoke.
 */
public interface FlowEmitterAction {
    Object invoke(Object value, Continuation continuation);
}
