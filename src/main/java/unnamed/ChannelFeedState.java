/*
 * A suspend lambda laid out as a resumable state machine: create makes a fresh copy per run,
 * keeping the produceState scope as receiver, and invoke starts that copy. invokeSuspend either
 * issues the images request (label 0) or, after a suspension, picks up its reply (label 1). Both
 * paths meet at the logo lookup, which writes the state only when a usable URL comes out.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;

/**
 * The logo producer of MediaUtils2.NowPlayingCard (produceState(null, program.id) { ... }, kind 0):
 * the state's value becomes the URL of the program's title logo (TMDB images of the movie or show,
 * English or language-less logos first; w300), or stays null when it has none or the request fails.
 */
public final class ChannelFeedState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem program;
    public final byte kind;
    public Object receiver;
    public int label;

    public ChannelFeedState(MediaItem program, Continuation completion, byte kind) {
        super(2, completion);
        this.program = program;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets its own copy, so label starts at 0 and receiver holds that run's state.
        ChannelFeedState job = new ChannelFeedState(this.program, completion, this.kind);
        job.receiver = value;
        return job;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelFeedState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MutableState state = (MutableState) this.receiver;
        Object json;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Without a TMDB id the body ends at once and the state keeps its initial value.
                if (this.program.tmdbId == null) {
                    return Unit.INSTANCE;
                }
                // Any media type other than "tv" is requested as a movie.
                String type = "tv".equals(this.program.mediaType) ? "tv" : "movie";
                // Set before the call so that a resume after suspension enters case 1.
                this.label = 1;
                try {
                    json = CollectionRepository.INSTANCE.fetchJson(type + "/" + this.program.tmdbId + "/images",
                            Collections.singletonMap("include_image_language", "en,null"), this);
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                // The fetch suspended: returning the marker yields, and the reply arrives later
                // through case 1.
                if (json == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure delivered on resume ends quietly, the same as an exception thrown in
                // case 0.
                if (result instanceof kotlin.Result.Failure) {
                    return Unit.INSTANCE;
                }
                json = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        JSONArray logos = ((JSONObject) json).optJSONArray("logos");
        // Only the first logo is used; a missing or empty array leaves the state unchanged.
        if (logos != null && logos.length() > 0) {
            String url = CollectionRepository.INSTANCE.imageUrl("w300", logos.optJSONObject(0).optString("file_path", null));
            // An empty URL is never stored.
            if (!url.isEmpty()) {
                state.setValue(url);
            }
        }
        return Unit.INSTANCE;
    }
}
