/*
 * Reacts to player events for a list of feed entries whose current position is kept in scrollState
 * as twice the entry index. A positive value from a video size change is recorded for the current
 * entry in StreamRepository and in frameCache. When that value exceeds prefetchDistance plus 40,
 * scrollState is moved to another entry chosen from the list or from the cache. Playback state
 * changes and player errors update reconnectingState, and errors other than code 1002 also hand
 * scrollState to Utils.addToValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlaybackListener2 implements PlayerEventListener {
    /**
     * Index-to-value map shared across events; once it holds 5 or more entries, selection picks
     * from it instead of searching the list.
     */
    public final ProgressCache frameCache;
    public final int prefetchDistance;
    public final MutableState framesState;
    public final ChipState scrollState;
    public final MutableState reconnectingState;
    public final ExoPlayer player;

    public PlaybackListener2(
            int prefetchDistance,
            MutableState framesState,
            MutableState reconnectingState,
            ChipState scrollState,
            ProgressCache progressCache,
            ExoPlayer exoPlayer
    ) {
        this.frameCache = progressCache;
        this.prefetchDistance = prefetchDistance;
        this.framesState = framesState;
        this.scrollState = scrollState;
        this.reconnectingState = reconnectingState;
        this.player = exoPlayer;
    }

    @Override
    public final void onVideoSizeChanged(i74 event) {
        event.getClass();
        // Non-positive values are ignored, and nothing happens when framesState holds no list.
        int i = event.b;
        if (i <= 0) {
            return;
        }
        List list = (List) this.framesState.getValue();
        if (list != null) {
            ChipState scrollState = this.scrollState;
            // Integer division recovers the index, so scrollState values 6 and 7 both give 3.
            int h = scrollState.getIntValue() / 2;
            FeedEntry frame = (FeedEntry) ListUtils.getOrNull(h, list);
            if (frame != null) {
                StreamRepository streamRepository = StreamRepository.INSTANCE;
                // Stored only when the index falls inside the list, while the cache below records
                // the value either way.
                streamRepository.storeQuality(frame, i);
            }
            ProgressCache progressCache = this.frameCache;
            progressCache.put(h, i);
            if (i <= this.prefetchDistance + 40) {
                return;
            }
            // First later index that is neither cached nor has a stored quality
            Iterator iterator = CollectionUtils.indices(list).iterator();
            Integer evictTarget = null;
            Object candidate;
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                int index = ((Number) candidate).intValue();
                // Indices at or before h and cached ones are skipped, and probed ones are passed
                // over, so the loop stops at the first unprobed index; with h 3, cache {3}, entry
                // 4 probed and entry 5 not, it stops at 5.
                if (index <= h || progressCache.containsKey(index)) {
                    continue;
                }
                FeedEntry entry = (FeedEntry) list.get(index);
                if (!StreamRepository.INSTANCE.getProbeResults().containsKey(StreamRepository.getKey2(entry))) {
                    break;
                }
            }
            Integer frameIndex = (Integer) candidate;
            // The fallback also applies when the cache already holds 5 or more entries, even if a
            // candidate was found.
            if (frameIndex == null || progressCache.size() >= 5) {
                // Fall back to the cached entry with the lowest value
                Iterator it = progressCache.entries.iterator();
                Object next;
                if (!it.hasNext()) {
                    next = null;
                } else {
                    Object next2 = it.next();
                    if (it.hasNext()) {
                        int intValue = ((Number) ((Map.Entry) next2).getValue()).intValue();
                        do {
                            Object next3 = it.next();
                            int intValue2 = ((Number) ((Map.Entry) next3).getValue()).intValue();
                            // The strict comparison keeps the first entry met among equal lowest
                            // values.
                            if (intValue > intValue2) {
                                next2 = next3;
                                intValue = intValue2;
                            }
                        } while (it.hasNext());
                    }
                    next = next2;
                }
                Map.Entry evict = (Map.Entry) next;
                if (evict != null) {
                    int evictIndex = ((Number) evict.getKey()).intValue();
                    frameIndex = evictIndex;
                    // If the lowest cached entry is the current index, scrollState is left alone.
                    if (evictIndex != h) {
                        evictTarget = frameIndex;
                    }
                }
            } else {
                evictTarget = frameIndex;
            }

            if (evictTarget != null) {
                // Storing the index times 2 keeps the halving above consistent; index 5 sets
                // scrollState to 10.
                scrollState.setIntValue(evictTarget.intValue() * 2);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        MutableState mutableState = this.reconnectingState;
        if (i == 3) {
            mutableState.setValue(null);
        }
        if (i == 2 && ((String) mutableState.getValue()) == null) {
            mutableState.setValue(null);
        }
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        error.getClass();
        if (error.errorCode == 1002) {
            // The cast requires the player instance to also be a zu0, or a ClassCastException is
            // thrown.
            zu0 player = (zu0) this.player;
            player.C(player.h(), -9223372036854775807L);
            player.z();
            return;
        }
        this.reconnectingState.setValue("Reconnecting…");
        Utils.addToValue(1, this.scrollState);
    }
}
