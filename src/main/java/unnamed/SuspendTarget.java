package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An object with a suspend function call(a, b) that OwnedContinuation is the frame of: a resume
 * re-enters call with the frame as its continuation.
 */
public interface SuspendTarget {
    Object call(Object first, Object second, Continuation continuation);
}
