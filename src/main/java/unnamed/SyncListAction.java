/*
 * Click action that sends the series, current episode and syncing services to listUpdateCallback,
 * always with false as the fourth argument. It does nothing when built for continued watching with
 * no current episode.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.Pair;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

public final class SyncListAction implements Function0 {
    public final boolean continuingWatching;
    public final Episode currentEpisode;
    public final MutableState currentEpisodeAndSyncingServices;
    public final Function4 listUpdateCallback;
    public final MediaItem series;

    public SyncListAction(boolean continuingWatching, Episode currentEpisode, Function4 listUpdateCallback, MediaItem series, MutableState currentEpisodeAndSyncingServices) {
        this.continuingWatching = continuingWatching;
        this.currentEpisode = currentEpisode;
        this.listUpdateCallback = listUpdateCallback;
        this.series = series;
        this.currentEpisodeAndSyncingServices = currentEpisodeAndSyncingServices;
    }

    @Override
    public final Object invoke() {
        // It skips only when continuingWatching is true and currentEpisode is null. For example,
        // false with a null episode still calls back, passing a null episode.
        if (!this.continuingWatching || this.currentEpisode != null) {
            // The state is read when the action is invoked, not when it is built, so the latest
            // pair is used.
            Pair pair = (Pair) this.currentEpisodeAndSyncingServices.getValue();
            List services = pair != null ? (List) pair.getSecond() : null;
            // A null pair or a null second item becomes an empty list, so the callback never gets
            // a null services list.
            if (services == null) {
                services = EmptyList.INSTANCE;
            }
            this.listUpdateCallback.invoke(this.series, this.currentEpisode, services, false);
        }
        return Unit.INSTANCE;
    }
}
