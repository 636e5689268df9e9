package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Builds a playback session: one listener wired to all shared state, registered on the player.
 */
public final class PlayerSessionFactory implements Callback {
    public final ExoPlayer player;
    /**
     * Arrays are shared references, so writes made through stats or released are seen by every
     * holder of the same array.
     */
    public final PlaybackStats[] stats;
    public final StateHolder isPlaying;
    public final NoArgCallback onEnded;
    public final boolean loopPlaylist;
    public final PlayerHook startHook;
    public final PlayerConfig config;
    public final PlaybackOptions options;
    public final EventSink eventSink;
    public final Float playerSpeed;
    public final String videoId;
    public final Context context;
    public final StateHolder isBuffering;
    public final StateHolder durationMs;
    public final StateHolder positionMs;
    public final ValueCell bufferedPositionMs;
    public final ChipState videoWidth;
    public final StateHolder captions;
    public final StateHolder audioTracks;
    public final StateHolder selectedAudio;
    public final StateHolder selectedCaption;
    public final ChipState videoHeight;
    public final ValueCell sessionStartedAt;
    public final StateHolder playbackError;
    public final StateHolder isEnded;
    public final StateHolder snackbarMessage;
    public final ChipState retryCount;
    public final SettingsStore settings;
    public final ChipState sourceClicks;
    public final ChipState qualityChanges;
    public final StateHolder currentSource;
    public final StateHolder currentQuality;
    public final StateHolder availableQualities;
    public final ToastHost toastHost;
    public final MetricCell aspectRatio;
    public final StateHolder subtitleText;
    public final ChipState trackRecoveryCount;
    public final StateHolder activeSessionId;
    public final Integer maxHeight;
    public final Integer minHeight;
    public final ValueCell resumePosition;
    public final PlayerHook endHook;
    public final boolean enableResume;
    public final OverlayHost overlayHost;
    public final ValueCell lastSeekAt;
    public final StateHolder isSeeking;
    public final StateHolder statsSummary;
    public final ChipState stallCount;
    public final StateHolder isMuted;
    public final boolean[] released;
    public final ContentLambda content;

    public PlayerSessionFactory(ExoPlayer player, PlaybackStats[] stats, StateHolder isPlaying, NoArgCallback onEnded, boolean loopPlaylist, PlayerHook startHook, PlayerConfig config, PlaybackOptions options, EventSink eventSink, Float playerSpeed, String videoId, Context context,
            StateHolder isBuffering, StateHolder durationMs, StateHolder positionMs, ValueCell bufferedPositionMs, ChipState videoWidth, StateHolder captions, StateHolder audioTracks, StateHolder selectedAudio, StateHolder selectedCaption, ChipState videoHeight, ValueCell sessionStartedAt, StateHolder playbackError, StateHolder isEnded, StateHolder snackbarMessage,
            ChipState retryCount, SettingsStore settings, ChipState sourceClicks, ChipState qualityChanges, StateHolder currentSource, StateHolder currentQuality, StateHolder availableQualities, ToastHost toastHost, MetricCell aspectRatio, StateHolder subtitleText, ChipState trackRecoveryCount, StateHolder activeSessionId,
            Integer maxHeight, Integer minHeight, ValueCell resumePosition, PlayerHook endHook, boolean enableResume, OverlayHost overlayHost, ValueCell lastSeekAt, StateHolder isSeeking, StateHolder statsSummary, ChipState stallCount,
            StateHolder isMuted, boolean[] released, ContentLambda content) {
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
        // Many arguments share the StateHolder and ChipState types, so a swapped position still
        // compiles; the order must match PlaybackListener's constructor exactly.
        PlaybackListener playbackListener = new PlaybackListener(this.stats, this.isPlaying, exoPlayer, this.onEnded, this.loopPlaylist, this.startHook, this.config, this.options, this.eventSink, this.playerSpeed, this.videoId, this.context, this.isBuffering, this.durationMs, this.positionMs, this.bufferedPositionMs, this.videoWidth, this.captions, this.audioTracks, this.selectedAudio, this.selectedCaption, this.videoHeight, this.sessionStartedAt, this.playbackError, this.isEnded, this.snackbarMessage, this.retryCount, this.settings, this.sourceClicks, this.qualityChanges, this.currentSource, this.currentQuality, this.availableQualities, this.toastHost, this.aspectRatio, this.subtitleText, this.trackRecoveryCount, this.activeSessionId, this.maxHeight, this.minHeight, this.resumePosition, this.endHook, this.enableResume, this.overlayHost, this.lastSeekAt, this.isSeeking, this.statsSummary, this.stallCount, this.isMuted);
        ((ExoPlayerBackend) exoPlayer).listeners.add(playbackListener);
        // The handle keeps the listener, the released flag array and the content together.
        return new SessionHandle(this.released, exoPlayer, this.content, playbackListener);
    }
}
