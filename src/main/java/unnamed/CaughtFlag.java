package unnamed;

import java.util.List;

/**
 * The players' progress callback over the library (MediaDetailLambda mode 1): invoked with
 * (progress fraction, position in ms), it records the progress as HomeLibrary.recordProgress does
 * (Continue Watching, the episode's and the season's progress). Kind 10 = the player route's
 * (EpisodeState: its title, episode and episode list; PlayerHelper.showEpisodeCard's e41); kind 9
 * = the title screen's (detailScreen's last callback: the title alone, no episode).
 */
public final class CaughtFlag implements e41 {
    public final HomeLibrary library;
    public final Object target;
    public final byte kind;

    public CaughtFlag(HomeLibrary library, Object target, byte kind) {
        this.library = library;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object h(Object first, Object second) {
        float progress = ((Number) first).floatValue();
        long positionMs = ((Number) second).longValue();
        if (this.kind == 10) {
            EpisodeState route = (EpisodeState) this.target;
            this.library.recordProgress(route.item, route.episode, route.list, progress, positionMs);
        } else {
            this.library.recordProgress((MediaItem) this.target, null, (List) xq0.k, progress, positionMs);
        }
        return o34.a;
    }
}
