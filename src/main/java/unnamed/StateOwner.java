package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An object with a suspend function resume(value) that ResultStateMachine is the frame of: a
 * resume re-enters it with the frame as its continuation.
 */
public interface StateOwner {
    Object resume(Object value, Continuation continuation);
}
