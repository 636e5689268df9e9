package unnamed

import androidx.media3.exoplayer.ExoPlayer

/*
 * The player's watch events have one sender, ProfileRegistry.logEvent (posted to each linked
 * watch service through the account server), and one kind, ReportType; the first commit calls them
 * under other names: PlaybackHeartbeat's EventEmitter.send / EventKind, PlaybackSeekTask's
 * PlaybackEvents.emit / SeekType, whose media argument (PlaybackSource) is the title (MediaItem).
 */
typealias EventKind = ReportType
typealias SeekType = ReportType
typealias PlaybackEvents = ProfileRegistry
typealias PlaybackSource = MediaItem

/** The player's position in whole seconds (PlayerHelper.getPositionSeconds), as the watch events report it. */
fun ExoPlayer.playbackPosition(): Long = PlayerHelper.getPositionSeconds(this)
