package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player

/*
 * Names SubtitleLoadLambda.kt uses for pieces the tree has under other names.
 */

/** The external subtitles' timing (their delay): [ClockSource]. */
typealias SubtitleTiming = ClockSource

/** StallWatchLambda's stream, holder and values (its controller: Any): handed to [PlayerSupport.report] unread but the stream's name. */
typealias StreamDetails = Any
typealias PlaybackHolder = Any
typealias PlaybackValue = Any

object PlayerSupport {
    /**
     * The key a subtitle's saved delay is kept under for the stream playing ("delay:<key>:<subtitle id>"):
     * its provider and its URL, "<provider>:<url>".
     */
    @JvmStatic
    fun storageKey(url: State<*>, provider: State<*>): String = "${provider.value ?: ""}:${url.value ?: ""}"

    /** A stall report (StallWatchLambda): the problem log gets the reason for the stream with the wait it waited. */
    @JvmStatic
    fun report(
        stream: StreamDetails, enabled: Boolean, controller: Any, holder: PlaybackHolder, extendedTimeout: MutableState<Boolean>,
        firstValue: PlaybackValue, sessionState: MutableState<*>, reportState: MutableState<*>, failure: MutableState<String?>,
        secondValue: PlaybackValue, reason: String,
    ) {
        ProblemReporter.enqueueEvent(reason, stream.toString(), "No progress after ${if (extendedTimeout.value) 30 else 25} s")
    }
}

/** Track selection by type on the player (PlayerUtils.kt's [selectTrack]). */
object TrackSelection {
    @JvmStatic
    fun select(player: Player, type: Int, option: TrackOption) = player.selectTrack(type, option)
}
