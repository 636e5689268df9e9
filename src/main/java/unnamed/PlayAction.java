package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * PlayerActionBar's Play / Resume (kind 0) and Start Over (kind 1) clicks: the callback
 * gets the episode shown on the button (null for a film or a show without one). The title is kept
 * as the first commit captures it.
 */
public final class PlayAction implements Function0<Object> {
    public final Function1 callback;
    public final MediaItem media;
    public final Episode episode;
    public final byte kind;

    public PlayAction(Function1 callback, MediaItem media, Episode episode, byte kind) {
        this.callback = callback;
        this.media = media;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.callback != null) {
            this.callback.invoke(this.episode);
        }
        return Unit.INSTANCE;
    }
}
