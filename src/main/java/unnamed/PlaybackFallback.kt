package unnamed

import androidx.compose.runtime.MutableState

/** The VOD player session whose source stopped (playbackStallMonitor); its title names the report. */
typealias PlaybackSession = VodPlayerSession

/** The links of the source playing (StreamLink), in the order they are tried. */
typealias SourceCatalog = MutableState<List<StreamLink>>

/** The names of the sources given up on, which the search skips. */
typealias SelectionTracker = MutableState<Set<String>>

/** The place of the link playing in its list. */
typealias IndexHolder = ChipState

/** One of the player screen's states (URL, source name, loading flag, message). */
typealias SessionState = MutableState<Any?>

/**
 * The fallback chain after the source stopped near the start (playbackStallMonitor):
 * the stall is reported, and playback moves to the next link of the source (the loading flag on,
 * its URL into the URL state, which the session loads); after the last link the source itself is
 * given up (its name joins the skipped ones, the source state is cleared and the message says
 * why). Each attempt counts in forwardIndex. Disabled: nothing happens.
 */
internal fun attemptPlaybackFallback(
    session: PlaybackSession,
    enabled: Boolean,
    catalog: SourceCatalog,
    tracker: SelectionTracker,
    sourceState: SessionState,
    sourceIndex: IndexHolder,
    loadingState: SessionState,
    statusState: SessionState,
    forwardState: SessionState,
    forwardIndex: IndexHolder,
    reason: String,
) {
    if (!enabled) return
    val name = sourceState.value as String?
    ProblemReporter.enqueueEvent("stalled", session.item?.title ?: "?", "Playback ${reason} on ${name ?: "?"}, switched")
    forwardIndex.intValue += 1
    val next = catalog.value.getOrNull(sourceIndex.intValue + 1)
    if (next != null) {
        sourceIndex.intValue += 1
        loadingState.value = true
        forwardState.value = next.url
        session.reload()
    } else if (name != null) {
        tracker.value = tracker.value + name
        sourceState.value = null
        statusState.value = "Couldn't play this stream (${reason})"
    }
}
