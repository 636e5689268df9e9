package unnamed;

/**
 * The kind of a watch event the player reports to the linked watch services
 * (ProfileRegistry.logEvent): EVENT a start/pause/stop, BEAT the minute beat while playing
 * (PlaybackHeartbeat), SEEK a "start" at the new position after a seek (PlaybackSeekTask).
 * PlaybackHeartbeat's `EventKind` and PlaybackSeekTask's `SeekType` are this enum (WatchEvents.kt).
 */
public enum ReportType {
    EVENT,
    BEAT,
    SEEK
}
