/*
 * Saves the state of a suspended key event handler: the holder, emitter, key state and placeholder
 * key fields keep its values across suspension, and label tracks its progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for key event handling.
 */
public final class KeyEventContinuation extends ContinuationImpl {
    public Object holder;
    public Object emitter;
    public Object keyState;
    public Object placeholderKey;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }

    public KeyEventContinuation(Continuation continuation) {
        super(continuation);
    }
}
