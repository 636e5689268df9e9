package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * produceState producer of the detail screen (keyed on the details and the library): where the
 * title resumes, as a Pair of the episode (null for a film) and its progress. A show resumes at
 * the episode the library last recorded for it ({@link HomeLibrary#seasonProgress}), or at the
 * next one of that season once it was finished; a film at its Continue Watching progress. Nothing
 * recorded leaves the state null.
 */
public final class ResumeProducer extends SuspendLambda implements e41 {
    public final MediaItem item;
    public final MediaDetails details;
    public final HomeLibrary options;
    /** The coroutine's receiver: the ProduceStateScope. */
    public Object scope;
    public PlaybackProgress entry;
    public int label;

    public ResumeProducer(MediaItem item, MediaDetails details, HomeLibrary options, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.details = details;
        this.options = options;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ResumeProducer lambda = new ResumeProducer(this.item, this.details, this.options, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((ResumeProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MutableState state = (MutableState) this.scope;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (this.options == null) {
                    return Unit.INSTANCE;
                }
                Integer show = this.item.tmdbId;
                this.entry = show != null ? (PlaybackProgress) this.options.seasonProgress.get(show) : null;
                if (this.entry == null) {
                    Float progress = this.options.progressOf(this.item);
                    if (progress != null && progress > 0.0F) {
                        state.setValue(new Pair(null, progress));
                    }
                    return Unit.INSTANCE;
                }
                this.label = 1;
                try {
                    result = CollectionRepository.INSTANCE.fetchSeason(show, this.entry.season, this);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List episodes = (List) result;
        if (episodes == null) {
            return Unit.INSTANCE;
        }
        // A finished episode (stored as 1.0) resumes at the next one of its season, from the start.
        boolean finished = this.entry.progress >= 0.95F;
        int number = finished ? this.entry.episode + 1 : this.entry.episode;
        for (Object value : episodes) {
            Episode episode = (Episode) value;
            if (episode.number == number) {
                state.setValue(new Pair(episode, finished ? 0.0F : this.entry.progress));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
