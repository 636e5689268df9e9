/*
 * Completion handler that resumes its stored continuation with a failure built from the error.
 * dispose clears both references, after which onError does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ResultHandler extends CompletionHandlerBase {
	public Function1 source;
	public CancellableContinuation callback;

	@Override
	public final void dispose() {
		source = null;
		callback = null;
	}

	@Override
	public final void onError(Throwable ex) {
		CancellableContinuation jaxing = callback;
		if (jaxing != null) {
			jaxing.resumeWith(SharedUtils.createFailure(ex));
		}
	}
}
