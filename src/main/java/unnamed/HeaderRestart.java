/*
 * Holds every argument of detailHeader in a final field, set once by the constructor and read only
 * by h, so that each restart replays the same call. The runtime calls h with its composer, which h
 * passes on as the composer argument.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Restart lambda of {@link MovieDetailComposables#detailHeader}: when the runtime recomposes the scope it
 * calls the composable again with the captured arguments and the captured changed flags (marked
 * "changed" with bit 0, as Compose's restart does).
 */
public final class HeaderRestart implements e41 {
    public final MediaItem item;
    public final boolean expanded;
    public final MediaDetails details;
    public final Scores imdbRating;
    public final float height;
    public final boolean playable;
    public final FocusRequester focusRequester;
    public final Episode episode;
    public final Float progress;
    public final o31 clickAction;
    public final q31 callback;
    public final q31 callback2;
    public final q31 callback3;
    public final boolean loading;
    public final int episodeCounter;
    public final o31 clickAction2;
    public final o31 clickAction3;
    public final ComposableLambda content;
    /**
     * The changed bits of the first call. h ORs in bit 0 and passes the result through
     * ComposerUtils.updateChangedFlags, so a stored 0b110 becomes 0b111 before that update.
     */
    public final int flag;

    public HeaderRestart(MediaItem item, boolean expanded, MediaDetails details, Scores imdbRating, float height, boolean playable, FocusRequester focusRequester, Episode episode, Float progress, o31 clickAction, q31 callback, q31 callback2, q31 callback3, boolean loading, int episodeCounter, o31 clickAction2, o31 clickAction3, ComposableLambda content, int flag) {
        this.item = item;
        this.expanded = expanded;
        this.details = details;
        this.imdbRating = imdbRating;
        this.height = height;
        this.playable = playable;
        this.focusRequester = focusRequester;
        this.episode = episode;
        this.progress = progress;
        this.clickAction = clickAction;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.loading = loading;
        this.episodeCounter = episodeCounter;
        this.clickAction2 = clickAction2;
        this.clickAction3 = clickAction3;
        this.content = content;
        this.flag = flag;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // The fields are passed by position, so their order must match detailHeader's parameter
        // list. The runtime's composer object is cast to x41, so h expects a composer of that
        // type.
        MovieDetailComposables.detailHeader(this.item, this.expanded, this.details, this.imdbRating, this.height, this.playable, this.focusRequester, this.episode, this.progress, this.clickAction, this.callback, this.callback2, this.callback3, this.loading, this.episodeCounter, this.clickAction2, this.clickAction3, this.content, (x41) composer, ComposerUtils.updateChangedFlags(this.flag | 1));
        return Unit.INSTANCE;
    }
}
