package unnamed;

/**
 * The player's audio-output listener (media3 AnalyticsListener.onAudioTrackInitialized): told when
 * the audio track for a new media item is set up, with the track's configuration.
 */
public interface VolumeLeveler {
    void onMediaChanged(PlayerEvent events, MediaItem2 player);
}
