package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.AnimationSpec
import unnamed.Backoff as ScopeHelper
import unnamed.ClockSource as OffsetHolder
import unnamed.SubtitleResult as LinkMapper

class PlaybackSyncLoader {

    suspend fun CoroutineScope.syncSources(
        source: ReceiveChannel<Any?>,
        animator: ScopeHelper,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
    ) {

        val sources = source

        for (item in sources) {

            // Prefer the newest queued value over the one just received.
            val sourceFlow =
                sources.tryReceive().getOrNull() ?: item

            // Each value starts its own child coroutine, and earlier runs are not cancelled.
            launch {

                MovieTaskCoroutine(
                    sourceFlow = sourceFlow,
                    animator,
                    firstState,
                    secondState,
                    2
                ).run()
            }
        }
    }

    suspend fun loadSectionList(
        item: MediaItem,
        list: MutableState<List<Any?>>,
        loading: MutableState<Boolean>,
        loaded: MutableState<Boolean>
    ) {

        // Any failure in loadSections yields an empty list, and loaded is still set true.
        val sections =
            runCatching {

                withContext(Dispatchers.Default) {
                    loadSections(item)
                }
            }.getOrDefault(emptyList())

        list.value = sections
        loading.value = false
        loaded.value = true
    }

    suspend fun refreshSuggestions(
        freeFlag: Int?,
        offsetValue: Int?,
        loading: MutableState<Boolean>,
        seen: MutableState<Boolean>,
        results: MutableState<List<Any?>>,
        query: MutableState<String?>,
    ) {

        // Runs only while loading, once, and only after some results already exist.
        if (!loading.value) return
        if (seen.value || results.value.isEmpty()) return

        val q = query.value ?: return

        // Set before the fetch, so a second call during it returns early.
        seen.value = true

        val fresh =
            withContext(Dispatchers.IO) {

                fetchSuggestionList(
                    q,
                    freeFlag,
                    offsetValue,
                    results.value,
                )
            }

        if (fresh.isNotEmpty()) {

            // distinctBy keeps the first occurrence, so existing entries win over fetched
            // duplicates.
            results.value =
                (results.value + fresh)
                    .distinctBy {
                        (it as LinkMapper).key
                    }
        }
    }

    suspend fun trackCues(
        player: ExoPlayer,
        offset: OffsetHolder,
        cuesState: MutableState<List<SubCue>?>,
        out: MutableState<String>
    ) {

        val cues = cuesState.value ?: return

        var last: SubCue? = null

        while (true) {

            // Position shifted by the offset. For example, 5000 ms minus 1000 ms is 4000 ms.
            val nowMs =
                player.currentPosition -
                        offset.timeline.currentTime()

            // Last cue that starts at or before the current position.
            var low = 0
            // An empty list gives high -1, so index stays -1 and no cue shows.
            var high = cues.size - 1
            var index = -1
            while (low <= high) {
                // ushr keeps the midpoint non-negative even if the sum overflows.
                val mid = (low + high) ushr 1
                if (cues[mid].start <= nowMs) {
                    low = mid + 1
                    index = mid
                } else {
                    high = mid - 1
                }
            }

            // Look back up to three cues for one that is still showing.
            var active: SubCue? = null
            if (index >= 0) {
                val stop = Math.max(0, index - 3)
                for (i in index downTo stop) {
                    if (nowMs < cues[i].end) {
                        active = cues[i]
                        break
                    }
                }
            }

            // This is an identity check. Text is written only when the active cue changes, and it
            // is empty when no cue is showing.
            if (active !== last) {

                last = active

                out.value = active?.text.orEmpty()
            }

            val poll =
                if (
                    FeatureFlags.isEnabled()
                )
                    // Polls every 120 ms when the flag is on, otherwise every 40 ms.
                    120L
                else
                    40L

            delay(poll)
        }
    }

    suspend fun fetchLinkState(
        provider: DeviceLinkAuth,
        code: String,
        out: MutableState<Any?>,
        user: MutableState<String?>,
        flight: MutableState<Boolean>
    ) {

        val result = provider.fetch(code)

        out.value = result

        // A null result shows the message. flight is set true either way.
        if (out.value == null) {

            user.value =
                "Couldn't reach ${provider.host}. Check the internet connection (or it isn't set up on the server yet)."
        }

        flight.value = true
    }
}

// The names this file calls, in the forms its call sites show.

/**
 * syncSources' step (Compose's animateValueAsState): a new target different from the animation's
 * target is animated to with the spec in the first state; the second state's end listener, if any,
 * is then told the value reached.
 */
private class PlaybackSyncStep(
    private val target: Any?,
    private val animator: ScopeHelper,
    private val specState: MutableState<Any?>,
    private val listenerState: MutableState<Any?>,
) {
    suspend fun run() {
        val value = target as Float
        if (value != animator.targetValue) {
            @Suppress("UNCHECKED_CAST")
            animator.animateTo(value, specState.value as AnimationSpec<Float>)
            @Suppress("UNCHECKED_CAST")
            (listenerState.value as ((Float) -> Unit)?)?.invoke(animator.value)
        }
    }
}

@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun MovieTaskCoroutine(sourceFlow: Any?, animator: ScopeHelper, specState: MutableState<Any?>, listenerState: MutableState<Any?>, kind: Int) =
    PlaybackSyncStep(sourceFlow, animator, specState, listenerState)

/** A title's sections on its page: the seasons its details list (none for a film). */
private suspend fun loadSections(item: MediaItem): List<Any?> = CollectionRepository.fetchDetails(item).seasons ?: emptyList()

/**
 * More subtitle results for the IMDb id [imdbId] (the episode's season and number when set): every
 * language's (the first search asked only the preferred ones); refreshSuggestions keeps those not
 * already listed.
 */
@Suppress("UNUSED_PARAMETER")
private fun fetchSuggestionList(imdbId: String, season: Int?, episode: Int?, existing: List<Any?>): List<Any?> =
    SubtitleSearch.downloadSubtitle(imdbId, season, episode, emptyList())

/** A subtitle result's identity in the list: its file id. */
private val LinkMapper.key: String get() = id

/** The subtitle delay as the cue tracker reads it. */
private val OffsetHolder.timeline: OffsetHolder.Delay get() = offset

private val SubCue.start: Long get() = startMs
private val SubCue.end: Long get() = endMs

/** A watch service's device-link step: its code for the profile [code] (null when the server has none). */
private suspend fun DeviceLinkAuth.fetch(code: String): DeviceCode? = requestDeviceCode(code)

/** The service's name as the link panel shows it. */
private val DeviceLinkAuth.host: String get() = name
