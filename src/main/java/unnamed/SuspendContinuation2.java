/*
 * Holds the state of StreamRepository.isPlayable across a suspension: label, result, and fields
 * for values kept between steps. invokeSuspend stores the resumed value and sets the sign bit of
 * label. It then calls isPlayable again with a null argument and this object, so the call resumes
 * from the state held here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Semaphore;

public final class SuspendContinuation2 extends ContinuationImpl {
    public String IsPlayableMethod;
    public int label;
    public Semaphore owner;
    public Object result;
    public int intSlot;
    public final StreamRepository repository;

    public SuspendContinuation2(StreamRepository streamRepository, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.repository = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isPlayable((String) null, this);
    }
}
