/*
 * Starts a playback session each time it is invoked. It builds a PlaybackListener from the player
 * and the many shared states it holds, adds that listener to the player, and returns a
 * SessionHandle. The handle carries the released flag array, the player, the content and that same
 * listener. Every invoke adds another listener instance.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerSessionFactory implements Function1 {
    public final ExoPlayer player;
    /**
     * Arrays are passed by reference, so writes to an element by the listener are seen by every
     * holder of the same array.
     */
    public final PlaybackStats[] stats;
    public final MutableState isPlaying;
    public final Function0 onEnded;
    /**
     * Flags like this and enableResume are plain values, so each listener keeps what was set when
     * this factory was built.
     */
    public final boolean loopPlaylist;
    public final ArrayDeque startHook;
    public final RetryPolicy config;
    public final MediaItem options;
    public final Episode eventSink;
    /**
     * playerSpeed, maxHeight and minHeight are boxed, so any of them may be null.
     */
    public final Float playerSpeed;
    public final String videoId;
    public final Context context;
    public final MutableState isBuffering;
    public final MutableState durationMs;
    public final MutableState positionMs;
    public final TimestampState bufferedPositionMs;
    public final ChipState videoWidth;
    public final MutableState captions;
    public final MutableState audioTracks;
    public final MutableState selectedAudio;
    public final MutableState selectedCaption;
    public final ChipState videoHeight;
    public final TimestampState sessionStartedAt;
    public final MutableState playbackError;
    public final MutableState isEnded;
    public final MutableState snackbarMessage;
    public final ChipState retryCount;
    /**
     * Held as Object and handed on unchanged.
     */
    public final Object settings;
    public final ChipState sourceClicks;
    public final ChipState qualityChanges;
    public final MutableState currentSource;
    public final MutableState currentQuality;
    public final MutableState availableQualities;
    public final ProgressCache toastHost;
    public final FloatValue aspectRatio;
    public final MutableState subtitleText;
    public final ChipState trackRecoveryCount;
    public final MutableState activeSessionId;
    public final Integer maxHeight;
    public final Integer minHeight;
    public final TimestampState resumePosition;
    public final ArrayDeque endHook;
    public final boolean enableResume;
    public final SnapshotStateList overlayHost;
    public final TimestampState lastSeekAt;
    public final MutableState isSeeking;
    public final MutableState statsSummary;
    public final ChipState stallCount;
    public final MutableState isMuted;
    /**
     * Given to the SessionHandle, not the listener; the handle and any other holder of this array
     * share its element.
     */
    public final boolean[] released;
    /**
     * Like released, this goes only to the SessionHandle.
     */
    public final ContentLambda content;

    public PlayerSessionFactory(ExoPlayer player, PlaybackStats[] stats, MutableState isPlaying, Function0 onEnded, boolean loopPlaylist, ArrayDeque startHook, RetryPolicy config, MediaItem options, Episode eventSink, Float playerSpeed, String videoId, Context context,
            MutableState isBuffering, MutableState durationMs, MutableState positionMs, TimestampState bufferedPositionMs, ChipState videoWidth, MutableState captions, MutableState audioTracks, MutableState selectedAudio, MutableState selectedCaption, ChipState videoHeight, TimestampState sessionStartedAt, MutableState playbackError, MutableState isEnded, MutableState snackbarMessage,
            ChipState retryCount, Object settings, ChipState sourceClicks, ChipState qualityChanges, MutableState currentSource, MutableState currentQuality, MutableState availableQualities, ProgressCache toastHost, FloatValue aspectRatio, MutableState subtitleText, ChipState trackRecoveryCount, MutableState activeSessionId,
            Integer maxHeight, Integer minHeight, TimestampState resumePosition, ArrayDeque endHook, boolean enableResume, SnapshotStateList overlayHost, TimestampState lastSeekAt, MutableState isSeeking, MutableState statsSummary, ChipState stallCount,
            MutableState isMuted, boolean[] released, ContentLambda content) {
        // Every argument is stored as given. Each listener built by invoke therefore shares these
        // state objects rather than holding copies.
        this.player = player;
        this.stats = stats;
        this.isPlaying = isPlaying;
        this.onEnded = onEnded;
        this.loopPlaylist = loopPlaylist;
        this.startHook = startHook;
        this.config = config;
        this.options = options;
        this.eventSink = eventSink;
        this.playerSpeed = playerSpeed;
        this.videoId = videoId;
        this.context = context;
        this.isBuffering = isBuffering;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.videoWidth = videoWidth;
        this.captions = captions;
        this.audioTracks = audioTracks;
        this.selectedAudio = selectedAudio;
        this.selectedCaption = selectedCaption;
        this.videoHeight = videoHeight;
        this.sessionStartedAt = sessionStartedAt;
        this.playbackError = playbackError;
        this.isEnded = isEnded;
        this.snackbarMessage = snackbarMessage;
        this.retryCount = retryCount;
        this.settings = settings;
        this.sourceClicks = sourceClicks;
        this.qualityChanges = qualityChanges;
        this.currentSource = currentSource;
        this.currentQuality = currentQuality;
        this.availableQualities = availableQualities;
        this.toastHost = toastHost;
        this.aspectRatio = aspectRatio;
        this.subtitleText = subtitleText;
        this.trackRecoveryCount = trackRecoveryCount;
        this.activeSessionId = activeSessionId;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.resumePosition = resumePosition;
        this.endHook = endHook;
        this.enableResume = enableResume;
        this.overlayHost = overlayHost;
        this.lastSeekAt = lastSeekAt;
        this.isSeeking = isSeeking;
        this.statsSummary = statsSummary;
        this.stallCount = stallCount;
        this.isMuted = isMuted;
        this.released = released;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        ExoPlayer exoPlayer = this.player;
        // The listener receives the player as well as the states. It is then added to the player's
        // listeners through a cast that throws if the ExoPlayer passed in is of another class.
        PlaybackListener playbackListener = new PlaybackListener(this.stats, this.isPlaying, exoPlayer, this.onEnded, this.loopPlaylist, this.startHook, this.config, this.options, this.eventSink, this.playerSpeed, this.videoId, this.context, this.isBuffering, this.durationMs, this.positionMs, this.bufferedPositionMs, this.videoWidth, this.captions, this.audioTracks, this.selectedAudio, this.selectedCaption, this.videoHeight, this.sessionStartedAt, this.playbackError, this.isEnded, this.snackbarMessage, this.retryCount, this.settings, this.sourceClicks, this.qualityChanges, this.currentSource, this.currentQuality, this.availableQualities, this.toastHost, this.aspectRatio, this.subtitleText, this.trackRecoveryCount, this.activeSessionId, this.maxHeight, this.minHeight, this.resumePosition, this.endHook, this.enableResume, this.overlayHost, this.lastSeekAt, this.isSeeking, this.statsSummary, this.stallCount, this.isMuted);
        ((zu0) exoPlayer).listeners.add(playbackListener);
        // The handle receives the very listener registered above.
        return new SessionHandle(this.released, exoPlayer, this.content, playbackListener);
    }
}
