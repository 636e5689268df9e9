package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingContinuation extends ContinuationImpl {
    public Mutex context;
    public Function1 continuation;
    public final CollectionRepository owner;
    public Object result;
    public int resultState;

    public SuspendingContinuation(CollectionRepository collectionRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = collectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.runWithMutex(null, null, this);
    }
}
