package unnamed;

import java.util.List;

/**
 * Navigation route: the player for a tile's title, as the app pushes it (FilterNavigation for a
 * playable tile, ActionHandler for a series' episode); the router reads it as its EpisodeState
 * (item, episode, list, number = retry count, done). A LiveTvFilter on top of the stack is
 * replaced, not stacked.
 */
public final class LiveTvFilter extends EpisodeState {
    public LiveTvFilter(MediaItem item, Object episode, Object list, int number) {
        super(item, (Episode) episode, (List) list, number, false);
    }

    /** Kotlin's default-argument constructor: mask bits 2, 4, 8 take null, null, 0; done is false. */
    public LiveTvFilter(MediaItem item, Object episode, Object list, int number, int mask) {
        this(item, (mask & 2) != 0 ? null : episode, (mask & 4) != 0 ? null : list, (mask & 8) != 0 ? 0 : number);
    }
}
