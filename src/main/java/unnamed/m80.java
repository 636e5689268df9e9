package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the decompiled continuation frames whose resume step is named `r` (the obfuscated name
 * of ContinuationImpl.invokeSuspend).
 */
public abstract class m80 extends ContinuationImpl {
    public m80(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
