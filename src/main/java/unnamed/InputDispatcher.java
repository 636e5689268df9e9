/*
 * Contract for scheduling work at a timestamp: either resuming a continuation, or running an
 * action and returning a disposable handle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DisposableHandle;

public interface InputDispatcher {
    void dispatchEvent(long time, CancellableContinuationImpl continuation);

    DisposableHandle createFrame(long time, Runnable action, CoroutineContext context);
}
