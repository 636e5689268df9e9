package unnamed

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

// The subtitle/player control the switch is handed: the switch needs nothing of it.
private typealias PlayerController = Any

/**
 * Stream-health watchdog body:
 * waits 30 s and, if the current source has still not started, reports the stall and switches to
 * the next source in the list, or else drops the current source name. Does nothing once
 * [attemptCount] has reached 5.
 */
internal suspend fun stallWatchdog(
    paused: Boolean,
    player: ExoPlayer,
    sourceName: String,
    currentId: z82<String?>,
    attemptCount: ChipState,
    resolveError: z82<String?>,
    poppedAtMs: TimestampState,
    poppedSource: z82<String?>,
    poppedRegistry: z82<List<StreamLink>>,
    poppedIndex: ChipState,
    subtitleControl: PlayerController,
    autoSwitchCount: ChipState,
    autoSwitchNonce: z82<String?>,
    switchedAwayFrom: z82<Set<String>>,
    switchedUrlState: z82<Boolean?>,
    player1ParseErrorCount: ChipState,
) {
    val url = currentId.value
    // The URL is captured before the delay so a source change during the wait is detected below.
    if (url == null || paused || attemptCount.count() >= 5) return
    delay(30_000L)
    val p = player as zu0
    val state = p.q()
    // Aborts if the URL changed, an error is set, p.p() is false, the state is neither buffering
    // nor idle, or p.o() is positive.
    if (currentId.value != url || resolveError.value != null || !p.p() || state != Player.STATE_BUFFERING && state != Player.STATE_IDLE || p.o() > 0L) return
    // Uses the pop-time elapsed value only above 5 s, else p.j(); the timestamp is reset only when
    // the chosen value exceeds 5 s.
    val pref: Long = poppedAtMs.elapsed().takeIf { it > 5_000L } ?: p.j()
    poppedSource.value?.let { SourceFailures.record(it) }
    ProblemReporter.enqueueEvent("stalled", sourceName, "Never started on ${poppedSource.value ?: "?"} after 30 s, switched")
    // getOrNull yields null past the end of the list, which selects the fallback branch.
    val unregisteredResult = poppedRegistry.value.getOrNull(poppedIndex.count() + 1)
    when {
        unregisteredResult != null -> {
            Utils.addToValue(1, attemptCount)
            if (pref > 5_000L) poppedAtMs.reset(pref)
            ContentUtils.switchToNextSource(subtitleControl, player, poppedRegistry, poppedSource, poppedIndex, autoSwitchCount, currentId, poppedIndex.count() + 1)
        }
        else -> {
            val from = poppedSource.value
            // "PressPlayX" is never switched away from, nor is any source while an auto-switch
            // nonce is set.
            if (from != null && from != "PressPlayX" && autoSwitchNonce.value == null) {
                Utils.addToValue(1, attemptCount)
                if (pref > 5_000L) poppedAtMs.reset(pref)
                switchedAwayFrom.value = switchedAwayFrom.value + from
                poppedSource.value = null
                switchedUrlState.value = true
                player1ParseErrorCount.set(player1ParseErrorCount.count() + 1)
            }
        }
    }
}
