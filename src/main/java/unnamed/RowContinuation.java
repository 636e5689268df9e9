/*
 * Coroutine continuation frame holding a registry, a node reference, the last result and a label.
 * invokeSuspend records the resumed result and sets the sign bit of label, which Kotlin uses to
 * mark a frame as resuming.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class RowContinuation extends ContinuationImpl {

    public EmojiLifecycleRegistry registry;

    public Ref.ObjectRef node;

    public Object result;

    public int label;

    public RowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
