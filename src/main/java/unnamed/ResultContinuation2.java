/*
 * Continuation for VidyChecker.resolveAsync that keeps the values which must survive a suspension.
 * On resumption it stores the result, sets the sign bit of resultFlags and calls resolveAsync
 * again with itself.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public Float density;
    public List items;
    public boolean flag;
    public Object result;
    public int resultFlags;
    public final VidyChecker owner;

    public ResultContinuation2(VidyChecker vidyStreamResolver, Continuation completion) {
        super(completion);
        this.owner = vidyStreamResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets resolveAsync tell a resumed call apart from a fresh one.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resolveAsync(0,null,null,null,null,null,null,false, this);
    }
}
