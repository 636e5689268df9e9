/*
 * A produceState producer that loads the title's poster URL from CollectionRepository and writes a
 * non-null result into the state. It runs as a two-state coroutine: label 0 starts the fetch, and
 * label 1 picks up the result after the fetch resumes. create copies the captured item and kind
 * and binds the ProduceStateScope. invokeSuspend then drives the fetch and the single write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * produceState producer of the detail screen (kind 1, keyed on the title's id): the title's
 * English backdrop, the one that shows its title ({@link CollectionRepository#fetchPosterUrl}),
 * drawn behind the screen. None, or a failed load (no TMDB id, network), leaves the state null.
 */
public final class ItemStateProducer extends SuspendLambda implements e41 {
    public final MediaItem item;
    public final byte kind;
    /** The coroutine's receiver: the ProduceStateScope. */
    public Object scope;
    /**
     * The resume point: 0 means the fetch has not started, 1 means it is awaiting or has returned
     * the fetch result, and any other value is an invalid resume.
     */
    public int label;

    public ItemStateProducer(MediaItem item, Continuation completion, byte kind) {
        super(2, completion);
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ItemStateProducer lambda = new ItemStateProducer(this.item, completion, this.kind);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((ItemStateProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Only kind 1 has a body. Any other kind fails before anything is fetched.
                    if (this.kind != 1) {
                        throw new IllegalArgumentException("ItemStateProducer kind " + this.kind);
                    }
                    // The label is set before the suspending call, so a later resume enters case 1
                    // and reads the fetch result from the result parameter.
                    this.label = 1;
                    result = CollectionRepository.INSTANCE.fetchPosterUrl(this.item, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Kind and state errors propagate. Kotlin's CancellationException is an
            // IllegalStateException, so cancelling the producer also propagates instead of being
            // swallowed.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as an I/O error, ends the producer quietly and leaves the
            // state at whatever value it held.
            return Unit.INSTANCE;
        }
        // A null URL means there is no poster, so the state is not written.
        if (result != null) {
            ((MutableState) this.scope).setValue(result);
        }
        return Unit.INSTANCE;
    }
}
