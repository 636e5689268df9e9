package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableIntState as Listener
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EpisodeCountdownTask(
    private val seekOccurred: Boolean,
    private val shouldAutoPlay: Boolean,
    private val startedFlag: BooleanArray,
    private val episode: Episode?,
    private val episodes: Listener,
    private val onEpisodeFinished: (Episode, List<*>, Boolean) -> Unit,
    private val pending: List<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Unless a seek occurred and auto-play is on, nothing runs and startedFlag is left
        // unchanged.
        if (!this.seekOccurred || !this.shouldAutoPlay) {
            return
        }
        // Count down once per second until the counter reaches zero
        while (this.episodes.size() > 0) {
            delay(1000)
            Queues.remove(-1, this.episodes)
        }
        // The flag is set even when episode is null, so it marks the countdown end, not a
        // callback.
        this.startedFlag[0] = true
        this.episode?.let { ep ->
            this.onEpisodeFinished.invoke(
                ep,
                this.pending,
                false
            )
        }
    }
}

class PlaybackSeekTask(
    private val seekOccurred: Boolean,
    private val shouldAutoPlay: Boolean,
    private val source: PlaybackSource,
    private val episode: Episode?,
    private val episodes: Listener,
    private val enabled: ObservableState,
    private val player: ExoPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Reports only seeks made while auto-play is off, episodes exist and the state is enabled.
        if (this.episodes.size() == 0 || !this.seekOccurred || this.shouldAutoPlay || !(this.enabled.value as Boolean)) {
            return
        }
        delay(2500)
        // Only report the seek if the state is still enabled after the wait
        if (this.enabled.value as Boolean) {
            // The position is read after the 2.5 s wait, not at the moment of the seek.
            PlaybackEvents.emit(
                "start",
                this.source,
                this.episode,
                PlayerHelper.currentPosition(this.player),
                SeekType.SEEK
            )
        }
    }
}

/*
 * Both tasks' `Listener` is an int state (imported above under that name): the countdown's
 * seconds left (EpisodeCountdownTask), the number of seeks made (PlaybackSeekTask: the player's
 * seek counter, ContentUtils.seekBy); `size()` reads it and `Queues.remove(step, state)` adds the
 * step to it (-1: one second less).
 */
private fun MutableIntState.size(): Int = intValue

private object Queues {
    fun remove(step: Int, state: MutableIntState) {
        state.intValue += step
    }
}
