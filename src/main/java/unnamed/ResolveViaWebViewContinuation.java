/*
 * Keeps the spilled strings, activity, result and label of a suspended
 * StreamExtractor.resolveViaWebView call.
 */
package unnamed;

import android.app.Activity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for resolveViaWebView.
 */
public final class ResolveViaWebViewContinuation extends ContinuationImpl {
    public String spilledString;
    public String spilledString2;
    public Activity activity;
    public Object result;
    public int label;
    public final StreamExtractor extractor;

    public ResolveViaWebViewContinuation(StreamExtractor extractor, ContinuationImpl continuation) {
        super(continuation);
        this.extractor = extractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming calls resolveViaWebView again with null strings and this continuation, whose
        // fields carry the saved values; label has its top bit set just before.
        return this.extractor.resolveViaWebView((String)null, (String)null, this);
    }
}
