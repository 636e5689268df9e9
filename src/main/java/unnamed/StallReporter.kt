package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/** Watchdog that reports a "stalled" event when the player still looks stalled
 *  15 s after it started waiting. */
class StallReporter(
    private val enabled: Boolean,
    private val isBehind: Boolean,
    private val player: ExoPlayer,
    private val parseInt: String,
    private val isFinished: MutableState<Boolean>,
    private val currentPosition: MutableState<Boolean>,
    private val nextKey: TimestampState,
    private val appState: MutableState<List<Episode>>,
    private val epLoading: ChipState,
    private val profile: MutableState<String?>
) {
    /** Waits 15 s and reports once if playback is still stalled at the same position. */
    suspend fun run() {
        // Runs only while waiting, enabled, not already reported and not behind.
        if (!isFinished.value || !enabled || currentPosition.value || isBehind) return
        
        val startedAt = SystemClock.elapsedRealtime()
        
        // Position is captured before the wait so the stall check can compare against it.
        val witness = player.currentPosition
        delay(15000L)
        
        if (isFinished.value && player.isStalled(witness)) {
            // Marks the stall as reported so later runs return at the guard above.
            currentPosition.value = true
            
            // A stall that starts within 3 s of the last seek counts as seek-related.
            val afterSeek = startedAt - nextKey.current() < 3000L
            val episode = appState.value.getOrNull(epLoading.current())
            var label: String? = null
            // Episode numbers of 0 or less get no label.
            if (episode != null && episode.number > 0) {
                label = formatEpisodeLabel(episode.number)
            }
            
            val at = ProblemReporter.formatDuration(player.currentPosition)
            
            val name = profile.value ?: "?"
            
            val str = StringBuilder("Buffering 15 s+ at " + at + " on " + name)
            if (label != null) {
                str.append(" · $label")
            }
            val status = str.append(if (afterSeek) " · right after a skip / seek" else " · mid-play").toString()
            
            ProblemReporter.enqueueEvent("stalled", parseInt, status)
        }
    }
}
