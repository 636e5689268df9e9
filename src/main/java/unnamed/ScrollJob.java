package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Launched scroll of the detail screen (kind 0, started by MovieDetailComposables.launchScroll,
 * which cancels the previous one): brings the list item whose key is {@link #key} to the top of
 * the list, {@link #offset} pixels past its start, with the list's settle animation. An item that
 * the list does not hold leaves it where it is.
 * Kind 1 (MapRefreshLoop's): the same scroll to a known item index ({@link #key}, an Integer).
 */
public final class ScrollJob extends SuspendLambda implements e41 {
    public final Object listState;
    public final Object key;
    public final Object offset;
    public final byte kind;
    public int label;

    public ScrollJob(Object listState, Object key, Object offset, Continuation completion, byte kind) {
        super(2, completion);
        this.listState = listState;
        this.key = key;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScrollJob(this.listState, this.key, this.offset, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((ScrollJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (this.kind != 0 && this.kind != 1) {
                    throw new IllegalArgumentException("ScrollJob kind " + this.kind);
                }
                SourceContext state = (SourceContext) this.listState;
                AppDispatchers content = state.content;
                int index = this.kind == 1 ? ((Number) this.key).intValue() : -1;
                if (this.kind == 0 && content != null) {
                    int count = content.getItemCount();
                    for (int i = 0; i < count; i++) {
                        if (this.key.equals(content.getKey(i))) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index < 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object scrolled = state.animateScrollToItem(index, ((Number) this.offset).floatValue(), this);
                if (scrolled == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
