/*
 * Runs as a two-step coroutine state machine: label 0 is the first run and label 1 is the
 * resumption after the episode fetch has suspended. create builds a fresh copy that keeps the
 * captured channel and slot and is bound to the producer scope. invokeSuspend reads that scope
 * back as the MutableState it writes. invoke creates that copy and starts it with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Collections;

/**
 * The episode producer of MediaUtils2.ChannelPlayer (produceState(null, seriesId) { ... }, kind 3):
 * for a series channel the state's value becomes the aired episodes of the current slot's show
 * (season 1, CollectionRepository.getEpisodesInRange), or an empty list when they can't be loaded
 * (the player then retries); a channel that is not a series gets an empty list at once.
 */
public final class ChannelSlotState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelInfo channel;
    public final SlotInfo slot;
    public final byte kind;
    /**
     * The scope handed to create; invokeSuspend casts it to MutableState, so the scope passed in
     * must also be a MutableState.
     */
    public Object receiver;
    /**
     * Which resumption point comes next: 0 before the fetch, 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public ChannelSlotState(ChannelInfo channel, SlotInfo slot, Continuation completion, byte kind) {
        super(2, completion);
        this.channel = channel;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance, so label and receiver never carry over between runs.
        ChannelSlotState job = new ChannelSlotState(this.channel, this.slot, completion, this.kind);
        job.receiver = value;
        return job;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelSlotState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MutableState state = (MutableState) this.receiver;
        Object episodes;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Integer showId = this.slot.current.item.tmdbId;
                // Either condition ends the producer without a fetch, e.g. a channel that is not a
                // series, or a slot item with no tmdbId.
                if (!this.channel.tv || showId == null) {
                    state.setValue(Collections.emptyList());
                    return Unit.INSTANCE;
                }
                // Set before the call so that, if the fetch suspends, the later resume enters case
                // 1.
                this.label = 1;
                try {
                    episodes = CollectionRepository.INSTANCE.getEpisodesInRange(showId, 1, this);
                } catch (Exception e) {
                    state.setValue(Collections.emptyList());
                    return Unit.INSTANCE;
                }
                // A suspended fetch delivers its result later through resumeWith, which calls
                // invokeSuspend again with label 1.
                if (episodes == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed resumed fetch also gives an empty list instead of propagating, the same
                // as the synchronous catch above.
                if (result instanceof kotlin.Result.Failure) {
                    state.setValue(Collections.emptyList());
                    return Unit.INSTANCE;
                }
                episodes = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.setValue(episodes);
        return Unit.INSTANCE;
    }
}
