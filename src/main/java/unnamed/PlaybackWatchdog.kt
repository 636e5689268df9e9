/*
 * Polls a playing ExoPlayer once a second for up to a minute and, at the first tick that sees
 * playback progress, asks a RetryPolicy whether to retry the current stream. On a yes it bumps the
 * policy's counter and records a stall through PlayerHelper with the media item, title, state
 * holders and listener. The check runs at most once per call and stops early if the stream URL
 * changes.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import unnamed.MediaItem as a32
import kotlinx.coroutines.delay

internal class PlaybackWatchdog(
    private val ignoreStall: Boolean,
    private val bufferState: z82<String?>,
    private val progressState: z82<String?>,
    private val playerRef: ExoPlayer,
    private val statsRef: RetryPolicy,
    private val movieRef: a32,
    private val sessionRef: Episode?,
    private val titleStateRef: z82<String?>,
    private val titleNameRef: String,
    private val positionStateRef: z82<String?>,
    private val listenerRef: Listener
) {
    suspend fun watch() {
        // With ignoreStall set, or with no buffer or progress value, nothing is watched.
        if (!ignoreStall) {
            if (bufferState.value == null) return
            val streamUrl = progressState.value ?: return
            // 60 ticks of 1000 ms give a window of about 60 seconds.
            repeat(60) {
                delay(1000)
                // A source already dropped (the listener rejected the copy at its first ready state) is not checked twice.
                if (progressState.value != streamUrl) return
                val pos = playerRef.currentPosition
                // The first tick with a positive position and a positive limit decides, and the
                // method returns whether or not a retry follows.
                if (pos > 0 && statsRef.limit > 0) {
                    val willRetry = statsRef.shouldRetry(
                        isMovie = movieRef.mediaType == "movie" && sessionRef == null,
                        hasTitle = titleStateRef.value != null,
                        currentUrl = streamUrl,
                        streamDuration = playerRef.duration
                    )
                    if (willRetry) {
                        statsRef.count++
                        PlayerHelper.recordStall(
                            movieRef,
                            titleNameRef,
                            positionStateRef,
                            progressState,
                            listenerRef,
                            streamUrl,
                            pos,
                            statsRef.limit
                        )
                    }
                    return
                }
            }
        }
    }
}
