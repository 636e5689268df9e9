/*
 * Detects a playback stall and moves off the stuck source. Once its guards pass, it notes the
 * player position and waits. The wait is 30 s if elapsedTimer was set less than 3 s ago, otherwise
 * 8 s. It then asks PlayerHelper.isStalled whether playback is still stuck at that position. On a
 * stall it logs the current source and switches to the next entry of sourceList. If there is no
 * next entry, it instead marks the current source failed, clears it, raises advanceFlag and bumps
 * switchCounter.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

// The navigator the switch is handed (the switch needs nothing of it), the failed-source log, and
// the state that holds the playing link's URL.
private typealias Navigator = Any
private typealias TraceLog = SourceFailures
private typealias DialogStateHolder = String

class PlaybackAdvancer(
    private val autoAdvance: Boolean,
    private val seeking: Boolean,
    private val player: ExoPlayer,
    private val autoPlayFlow: MutableState<Boolean>,
    private val pendingProvider: MutableState<String?>,
    private val retryCounter: ChipState,
    private val elapsedTimer: TimestampState,
    private val currentSource: MutableState<String?>,
    private val sourceList: MutableState<List<StreamLink>>,
    private val index: ChipState,
    private val seekTimer: TimestampState,
    private val navigator: Navigator,
    private val attemptCounter: ChipState,
    private val exclusions: MutableState<DialogStateHolder?>,
    private val errorState: MutableState<String?>,
    private val failedSources: MutableState<Set<String?>>,
    private val advanceFlag: MutableState<Boolean>,
    private val switchCounter: ChipState
) {

    suspend operator fun invoke() {
        if (!autoPlayFlow.value || !autoAdvance) return
        if (seeking || pendingProvider.value != null) return
        // Five or more retries stop auto-advancing, and each of the two exits below adds one.
        if (retryCounter.current() >= 5) return

        val pos = player.currentPosition
        // Example: if elapsedTimer was set 1 s ago the wait is 30 s, and if it was set 4 s ago the
        // wait is 8 s.
        val gentle = SystemClock.elapsedRealtime() - elapsedTimer.current() < 3_000L
        val stallMs = if (gentle) 30_000L else 8_000L
        delay(stallMs)

        // Autoplay is checked again because it may have been turned off during the wait.
        if (!autoPlayFlow.value || !PlayerHelper.isStalled(player, pos)) return
        val now = player.currentPosition

        val badName = currentSource.value
        if (badName != null) TraceLog.record(badName)
        sourceList.value.getOrNull(index.current() + 1)?.let {
            retryCounter.add(1)
            // Positions of 5 s or less are not recorded in seekTimer.
            if (now > 5_000L) seekTimer.record(now)
            PlayerHelper.switchToSource(navigator, player, sourceList, currentSource, index, attemptCounter, exclusions, index.current() + 1)
            return
        }
        val failedName = currentSource.value
        // PressPlayX is never added to failedSources here, and nothing changes while errorState
        // already holds a message.
        if (failedName != null && failedName != "PressPlayX" && errorState.value == null) {
            retryCounter.add(1)
            if (now > 5_000L) seekTimer.record(now)
            failedSources.value = failedSources.value + failedName
            currentSource.value = null
            advanceFlag.value = true
            switchCounter.set(switchCounter.current() + 1)
            // markSwitch receives the counter value from before the increment.
            ProfileConstants.markSwitch(switchCounter.current() - 1)
            return
        }
    }
}
