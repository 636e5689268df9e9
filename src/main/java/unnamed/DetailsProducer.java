/*
 * Coroutine body that fills a produceState with a title's scores. create builds a fresh instance
 * for each start, carrying the details and kind and recording the receiver; h starts it.
 * invokeSuspend is a two-state machine keyed on label: state 0 checks the inputs and calls
 * fetchRatings, suspending if that call suspends, and state 1 resumes with the fetched value.
 * Either path ends by writing a non-null result into the scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * produceState producer of the detail screen (kind 0, keyed on the title's IMDb id): the title's
 * scores (IMDb, Rotten Tomatoes, Metascore) from the account server through
 * {@link AccountRepository#fetchRatings}; without details, an IMDb id or an account it leaves the
 * state null.
 */
public final class DetailsProducer extends SuspendLambda implements e41 {
    public final MediaDetails details;
    public final byte kind;
    /** The coroutine's receiver: the ProduceStateScope. */
    public Object scope;
    public int label;

    public DetailsProducer(MediaDetails details, Continuation completion, byte kind) {
        super(2, completion);
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        DetailsProducer lambda = new DetailsProducer(this.details, completion, this.kind);
        // The receiver is stored on the new instance, and invokeSuspend later writes the scores
        // into it; the instance create is called on is left unchanged.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((DetailsProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Only kind 0 is handled; any other kind fails here, before any request is made.
                if (this.kind != 0) {
                    throw new IllegalArgumentException("DetailsProducer kind " + this.kind);
                }
                AccountRepository account = AccountRepository.instance;
                String imdbId = this.details != null ? this.details.imdbId : null;
                if (account == null || imdbId == null) {
                    return Unit.INSTANCE;
                }
                // label is set before the call, so a resume after suspension enters case 1 and
                // does not start the fetch again.
                this.label = 1;
                result = account.fetchRatings(imdbId, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label means the coroutine was resumed without being started through h.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null result is never written, so the state keeps its earlier value, which is null
        // until a fetch returns something.
        if (result != null) {
            ((MutableState) this.scope).setValue(result);
        }
        return Unit.INSTANCE;
    }
}
