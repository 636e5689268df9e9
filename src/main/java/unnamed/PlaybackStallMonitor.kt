/*
 * Builds a coroutine body that samples the player's position once a second and tracks how long
 * playback has gone without progress. If that exceeds 30 seconds while the position is still under
 * 2 seconds, it calls attemptPlaybackFallback with the passed state holders and the reason "source
 * stopped", then ends. Otherwise it loops until its scope is cancelled.
 */
package unnamed

import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.MathUtil as MediaUtil
import unnamed.SessionState as StateHolder
import unnamed.zu0 as PlayerEngine

// Detects a source that stops making progress near the start of playback and walks the
// fallback chain.
internal fun playbackStallMonitor(
    enabled: Boolean,
    player: ExoPlayer,
    sourceUrl: StateHolder,
    session: PlaybackSession,
    catalog: SourceCatalog,
    tracker: SelectionTracker,
    sourceState: StateHolder,
    sourceIndex: IndexHolder,
    loadingState: StateHolder,
    statusState: StateHolder,
    forwardState: StateHolder,
    forwardIndex: IndexHolder,
): suspend CoroutineScope.() -> Unit = monitor@{
    // When disabled, or when the sourceUrl value is null, the body returns without sampling.
    if (!enabled || sourceUrl.value as String? == null) return@monitor
    var lastPlayerPos = 0L
    var lastProgressTime = SystemClock.elapsedRealtime()
    val STALL_TIMEOUT_MS = 30_000L
    delay(1_000)
    while (true) {
        val current = player as PlayerEngine
        current.checkThread()
        // positionUs is converted to milliseconds before comparing.
        val posMillis = MediaUtil.usToMs(current.playbackInfo.positionUs)
        val now = SystemClock.elapsedRealtime()

        // Progress counts while the position advances or the player is not in state 3.
        val readyNow = current.playbackState() == 3
        // While ready, a move from 500 to 1600 counts as progress but 500 to 1400 does not; being
        // in any other state always resets the timer.
        if (posMillis > lastPlayerPos + 1_000L || !readyNow) {
            lastProgressTime = now
        }
        // A stall past the first 2 seconds of position never triggers the fallback.
        if (now - lastProgressTime > STALL_TIMEOUT_MS && posMillis < 2_000L) {
            // Stuck stream. Walk the fallback chain.
            attemptPlaybackFallback(
                session,
                enabled,
                catalog,
                tracker,
                sourceState,
                sourceIndex,
                loadingState,
                statusState,
                forwardState,
                forwardIndex,
                "source stopped",
            )
            return@monitor
        }
        // The current sample becomes the baseline for the next one-second comparison.
        lastPlayerPos = posMillis
        delay(1_000)
    }
}
