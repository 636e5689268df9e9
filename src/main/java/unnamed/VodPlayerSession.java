package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The first commit's player session as the built player screen (ChannelPlaybackScreen) runs it,
 * in place of the absent player composable's remembered states: PlayerSessionFactory puts one
 * PlaybackListener on the player (stats, buffering/ready/ended, quality tier, resume fraction,
 * stall window, error recovery), and PlayerSourceLoader loads the URL state into the player (live:
 * HLS with the "liveDelay" setting; a title: its link's type and a stored start position), again
 * whenever the listener moves the URL state to another link (PlayerHelper.switchToSource).
 *
 * <p>The states are the listener's, in its constructor's order; the roles shared with the loader:
 * currentUrl = the loader's URL state, links/linkIndex = its variants and selected variant,
 * resumePosition = its stored start position (-1 once used), handledResume = its "position
 * applied" flag, bufferStartMs = its position state, cooldown = its error flag.
 */
public final class VodPlayerSession implements Listener {
    public final zu0 player;
    public final boolean live;
    public final PlaybackStats[] stats = {new PlaybackStats()};
    public final MutableState playing = MixedUtils.mutableStateOf(Boolean.FALSE);
    public final ArrayDeque recentErrors = new ArrayDeque();
    public final RetryPolicy retry;
    public final MutableState buffering = MixedUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState ended = MixedUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState ready = MixedUtils.mutableStateOf(Boolean.FALSE);
    public final TimestampState lastSwitch = new TimestampState(0L);
    public final ChipState retryCount = new ChipState(0);
    public final MutableState handledResume = MixedUtils.mutableStateOf(Boolean.FALSE);
    /** A copy the user chose (none here: the providers' first link plays). */
    public final MutableState pinned = MixedUtils.mutableStateOf(null);
    /** The name of the source playing (the provider), null once it was dropped. */
    public final MutableState sourceName = MixedUtils.mutableStateOf(null);
    public final MutableState failedSources = MixedUtils.mutableStateOf(SetsKt.emptySet());
    public final ChipState errorCount = new ChipState(0);
    public final TimestampState resumePosition = new TimestampState(-1L);
    public final MutableState currentUrl = MixedUtils.mutableStateOf(null);
    public final MutableState lastAudioKey = MixedUtils.mutableStateOf(null);
    /** The links of the source (StreamLink) and the one playing (the screen's index, which its quality picker marks). */
    public final MutableState links = MixedUtils.mutableStateOf(Collections.emptyList());
    public final ChipState linkIndex;
    public final ChipState lastHeight = new ChipState(0);
    public final ChipState audioRetryCount = new ChipState(0);
    public final MutableState audioFallback = MixedUtils.mutableStateOf(Boolean.FALSE);
    /** Null while the player's own cues are shown (no external subtitle file). */
    public final MutableState externalCues = MixedUtils.mutableStateOf(null);
    public final MutableState cuesText = MixedUtils.mutableStateOf(null);
    public final ProgressCache heights = new ProgressCache();
    public final FloatValue aspectRatio = new FloatValue(16f / 9f);
    public final MutableState feeds = MixedUtils.mutableStateOf(Collections.emptyList());
    public final ChipState feedIndex = new ChipState(0);
    public final MutableState bufferStartMs = MixedUtils.mutableStateOf(null);
    public final TimestampState lastReloadMs = new TimestampState(0L);
    public final ArrayDeque errorHistory = new ArrayDeque();
    public final SnapshotStateList trackList = new SnapshotStateList();
    public final TimestampState switchStartMs = new TimestampState(0L);
    public final MutableState selection = MixedUtils.mutableStateOf(null);
    public final MutableState errorMessage = MixedUtils.mutableStateOf(null);
    public final ChipState playbackFailures = new ChipState(0);
    public final MutableState cooldown = MixedUtils.mutableStateOf(Boolean.FALSE);
    public final boolean[] released = new boolean[1];
    public final SessionHandle handle;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The URL the loader was last started with. */
    public Object loadedUrl;
    /** StallRecoveryAction's own count of switches (it stops at 5) and the stall count it last saw. */
    public final ChipState stallSwitches = new ChipState(0);
    public int handledRetries;
    /** The title and episode playing, and the watchdog of the URL loaded last (PlaybackWatchdog). */
    public final MediaItem item;
    public final Episode episode;
    public kotlinx.coroutines.Job watchdog;
    /** The stuck-start monitor of the URL loaded last (PlaybackStallMonitor) and its count of fallbacks. */
    public kotlinx.coroutines.Job stallMonitor;
    public final ChipState fallbacks = new ChipState(0);
    public boolean monitoredPlay;

    /**
     * Puts the session's listener on the player (PlayerSessionFactory). onEnded runs when playback
     * reaches the end (or fails in its last 90 s); resumeFraction is where a title starts.
     */
    public VodPlayerSession(zu0 player, MediaItem item, Episode episode, Float resumeFraction, boolean live, ChipState linkIndex, kotlin.jvm.functions.Function0 onEnded) {
        this.player = player;
        this.linkIndex = linkIndex;
        this.live = live;
        this.item = item;
        this.episode = episode;
        this.retry = new RetryPolicy(this.stats[0], 3);
        Context context = player.context;
        this.handle = (SessionHandle) new PlayerSessionFactory(player, stats, playing, onEnded, live, recentErrors, retry, item, episode, resumeFraction,
                item != null ? item.title : null, context, buffering, ended, ready, lastSwitch, retryCount, handledResume, pinned, sourceName, failedSources,
                errorCount, resumePosition, currentUrl, lastAudioKey, links, linkIndex, null, lastHeight, audioRetryCount, audioFallback, externalCues, cuesText,
                heights, aspectRatio, feeds, feedIndex, bufferStartMs, episode != null ? episode.season : null, episode != null ? episode.number : null,
                lastReloadMs, errorHistory, false, trackList, switchStartMs, selection, errorMessage, playbackFailures, cooldown, released, null).invoke(null);
        player.addListener(this);
        // A film's runtime (the first commit's loadRuntime, from its TMDB details), which the retry policy holds a copy's length against.
        if (item != null) {
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) ->
                    MovieLoadContinuationKt.loadRuntime(item, episode != null, stats[0], (kotlin.coroutines.Continuation) continuation));
        }
    }

    /** Plays the source's links (the first, or the one at index), named by the source. */
    public void play(String source, List links, int index) {
        this.sourceName.setValue(source);
        this.links.setValue(links);
        this.linkIndex.setIntValue(index);
        this.currentUrl.setValue(((StreamLink) links.get(index)).url);
        load();
    }

    /** Plays one URL (a title's stream id or a channel's stream). */
    public void play(String url) {
        this.currentUrl.setValue(url);
        load();
    }

    /** Runs PlayerSourceLoader for the URL state (as the player composable's effect keyed on it). */
    public void load() {
        this.loadedUrl = this.currentUrl.getValue();
        PlayerSourceLoader loader = new PlayerSourceLoader(player, stats, recentErrors, player.context, live, currentUrl, buffering, cooldown,
                bufferStartMs, handledResume, ready, links, linkIndex, resumePosition, null);
        BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, loader);
        watch();
    }

    /**
     * Once playback of the loaded URL runs, the retry policy checks the copy again
     * (PlaybackWatchdog: a film's copy under half its runtime is dropped), as the player
     * composable's effect keyed on the URL: a new load restarts it. A live stream is not watched.
     */
    private void watch() {
        if (this.watchdog != null) {
            this.watchdog.cancel(null);
        }
        PlaybackWatchdog check = new PlaybackWatchdog(live, currentUrl, sourceName, player, retry, item, episode, pinned, titleOf(), failedSources, this);
        this.watchdog = BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, (s, continuation) -> check.watch(continuation));
        monitor();
    }

    /**
     * A source stuck at its start for 30 s walks the fallback chain (the next link, else the
     * source is dropped): the monitor is keyed on the URL and on play/pause, and watches only while
     * the player is meant to play (a title paused at its start is not stuck).
     */
    private void monitor() {
        if (this.stallMonitor != null) {
            this.stallMonitor.cancel(null);
        }
        this.monitoredPlay = player.getPlayWhenReady();
        this.stallMonitor = BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, PlaybackStallMonitorKt.playbackStallMonitor(!live && monitoredPlay,
                player, currentUrl, this, links, failedSources, sourceName, linkIndex, buffering, errorMessage, currentUrl, fallbacks));
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (!released[0] && this.loadedUrl != null && player.getPlayWhenReady() != this.monitoredPlay) {
            monitor();
        }
    }

    /** Loads the URL state when a fallback moved it to another link. */
    public void reload() {
        reloadIfMoved();
    }

    /** After the listener's recovery moved the URL state to another link, that link is loaded. */
    @Override
    public void onPlayerError(PlayerError error) {
        reloadIfMoved();
    }

    /**
     * The listener counts stalls (3 within 90 s raise retryCount); each new count runs
     * StallRecoveryAction (the effect keyed on it): the next link, else the source is dropped.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        int retries = this.retryCount.getIntValue();
        if (retries != this.handledRetries && !released[0]) {
            this.handledRetries = retries;
            StallRecoveryAction recovery = new StallRecoveryAction(false, player, titleOf(), retryCount, selection,
                    stallSwitches, sourceName, links, linkIndex, resumePosition, null, lastHeight, currentUrl, pinned, failedSources, audioFallback, errorCount, null);
            BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, recovery);
            reloadIfMoved();
        }
    }

    private String titleOf() {
        return ((PlaybackListener) this.handle.listener).sourceTag;
    }

    private void reloadIfMoved() {
        if (!released[0] && this.currentUrl.getValue() != null && !this.currentUrl.getValue().equals(this.loadedUrl)) {
            load();
        }
    }

    /** Takes the listener off the player and stops the loads. */
    public void release() {
        this.handle.dispose();
        this.player.removeListener(this);
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
