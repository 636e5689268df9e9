/*
 * Bridges a coroutine back into a suspended caller. Results delivered through afterResume go
 * straight into upstream, while afterCompletion goes through upstream's interceptor so the caller
 * resumes on its own dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Coroutine that hands its results back to the continuation it wraps.
 */
public class SubscriberWrapper extends AbstractCoroutine implements CoroutineStackFrame {
    public final Continuation upstream;

    public SubscriberWrapper(Continuation upstream, CoroutineContext context) {
        // Starts active and attached to the parent job found in context.
        super(context, true, true);
        this.upstream = upstream;
    }

    @Override
    public final boolean isScopedCoroutine() { return true; }

    public void onStart() {}

    @Override
    public void afterResume(Object value) {
        // recoverResult turns an exceptional completion state into a failed Result before upstream
        // sees it.
        upstream.resumeWith(CompletionStateKt.recoverResult(value, upstream));
    }

    @Override
    public void afterCompletion(Object error) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(upstream), CompletionStateKt.recoverResult(error, upstream));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation cont = upstream;
        // Exposes upstream as the caller frame for coroutine stack traces when it is itself a
        // frame.
        return (cont instanceof CoroutineStackFrame) ? (CoroutineStackFrame) cont : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
