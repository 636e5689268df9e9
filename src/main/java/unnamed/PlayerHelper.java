package unnamed;

import java.util.List;

/**
 * The title player route (the app shell's router, MediaDetailLambda mode 1, EpisodeState) =
 * ContentUtils.playerScreen, the same 18-argument playback composable the channel player calls:
 * item, episode, the season's episodes, autoNext, resume fraction, onProgress (fraction, position ms;
 * here CaughtFlag 10 -> HomeLibrary.recordProgress), onWatchTime (here the library's watch timer,
 * ActionDispatcher2 kind 8), onEnded, channel name, up next, overlay toggle, live, joined, programme
 * id, compact, retry count, onPlayEpisode (episode, episodes, retry; here LambdaContent 10), onBack.
 */
public final class PlayerHelper {
    private PlayerHelper() {
    }

    public static void showEpisodeCard(MediaItem item, Episode episode, List episodes, boolean autoNext, Float resumeFraction, e41 onProgress, q31 onWatchTime,
                                       kotlin.jvm.functions.Function0 onEnded, String channelName, String upNext, kotlin.jvm.functions.Function1 onToggleOverlay,
                                       boolean live, boolean joined, int programId, boolean compact, int retryCount, f41 onPlayEpisode, o31 onBack,
                                       x41 composer, int changed, int changed1, int defaults) {
        Callback3 playEpisode = onPlayEpisode == null ? null : (a, b, c) -> onPlayEpisode.invoke(a, b, c);
        ContentUtils.playerScreen(item, episode, episodes, autoNext, resumeFraction, onProgress, onWatchTime, onEnded, channelName, upNext, onToggleOverlay, live, joined,
                programId, compact, retryCount, playEpisode, onBack, composer, changed, changed1, defaults);
    }
    /**
     * Whether playback is stalled at a position read earlier: the player is meant to play
     * (play-when-ready, not ended) but has moved less than a second past that position.
     */
    public static boolean isStalled(androidx.media3.exoplayer.ExoPlayer player, long position) {
        return player.getPlayWhenReady() && player.getPlaybackState() != androidx.media3.common.Player.STATE_ENDED
                && player.getCurrentPosition() - position < 1000L;
    }

    /**
     * Switches playback to another link of the current source list: the link at newIndex
     * becomes the selected one, its measurement (height, attempts) starts again at 0, and its URL
     * goes into the URL state, which the player's source loader loads. Out of range: nothing
     * changes. The controller, player and source name are the callers' context; the switch itself
     * needs none of them.
     */
    public static void switchToSource(Object controller, androidx.media3.exoplayer.ExoPlayer player, androidx.compose.runtime.MutableState sources,
                                      androidx.compose.runtime.MutableState sourceName, ChipState index, ChipState measured,
                                      androidx.compose.runtime.MutableState url, int newIndex) {
        StreamLink link = (StreamLink) ListUtils.getOrNull(newIndex, (List) sources.getValue());
        if (link == null) {
            return;
        }
        index.setIntValue(newIndex);
        measured.setIntValue(0);
        url.setValue(link.url);
    }

    /**
     * The live player's recovery after an error (PlaybackListener, cast/live rows only):
     * playback moves on to the next feed of the source list (index + 1, the switch time now, not
     * ready until it plays); true when there was one. Without a next feed it returns false and the
     * caller goes on with its own error steps. The error history, strict mode, tracks, selection,
     * error text, failure count and reason are the caller's context; the switch needs none of them.
     */
    public static boolean tryRecover(kotlin.collections.ArrayDeque errorHistory, boolean strictMode, androidx.compose.runtime.snapshots.SnapshotStateList trackList,
                                     TimestampState switchStartMs, androidx.compose.runtime.MutableState isReady, ChipState index,
                                     androidx.compose.runtime.MutableState sources, androidx.compose.runtime.MutableState selection,
                                     androidx.compose.runtime.MutableState errorMessage, ChipState failures, String reason) {
        List feeds = (List) sources.getValue();
        int next = index.getIntValue() + 1;
        if (feeds == null || next >= feeds.size()) {
            return false;
        }
        index.setIntValue(next);
        switchStartMs.set(android.os.SystemClock.elapsedRealtime());
        isReady.setValue(false);
        return true;
    }

    /**
     * Rejects the playing source after the retry policy's check (PlaybackListener's first
     * ready state, a film's copy that the policy won't keep): the watchdog's drop path (recordStall),
     * and the error count goes up. The item, tag, duration and limit are the caller's context.
     */
    public static void rejectStream(MediaItem item, String tag, androidx.compose.runtime.MutableState failed, androidx.compose.runtime.MutableState source,
                                    ChipState errors, String sourceName, long durationMs, int maxRetries) {
        recordStall(item, tag, failed, source, null, sourceName, durationMs, maxRetries);
        errors.setIntValue(errors.getIntValue() + 1);
    }

    /** The player's position in whole seconds (what the watch events report). */
    public static long getPositionSeconds(androidx.media3.exoplayer.ExoPlayer player) {
        return player.getCurrentPosition() / 1000L;
    }

    /** PlaybackSeekTask's name of getPositionSeconds. */
    public static long currentPosition(androidx.media3.exoplayer.ExoPlayer player) {
        return getPositionSeconds(player);
    }

    /**
     * The watchdog's rejection of the playing copy (PlaybackWatchdog, once playback runs:
     * a film's copy that the retry policy won't keep), the drop path that rejectStream shares:
     * the source joins the failed ones and the source state is cleared (the search goes on to the
     * next). The item, tag, listener, position and limit are the caller's context.
     */
    public static void recordStall(MediaItem item, String tag, androidx.compose.runtime.MutableState failed, androidx.compose.runtime.MutableState source,
                                   Listener listener, String sourceName, long positionMs, int maxRetries) {
        failed.setValue(SetUtilsKt.plus((java.util.Set) failed.getValue(), sourceName));
        source.setValue(null);
    }
}
