package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * The player's stall checks and labels as the Kotlin half calls them (player6): whether playback
 * is still stuck at a position read earlier, and the short episode label of the stall reports.
 */
fun ExoPlayer.isStalled(position: Long): Boolean = PlayerHelper.isStalled(this, position)

/** The episode part of a report, "E<number>" (as the episode rows label it). */
fun formatEpisodeLabel(number: Int): String = "E$number"

/**
 * ProblemReporter's position format ("m:ss", "h:mm:ss") for the stall reports, which call it on
 * ProblemReporter (there it is private; asked of the lead to open it, which makes this one unused).
 */
fun ProblemReporter.formatDuration(ms: Long): String {
    val total = ms / 1000
    return if (total >= 3600) "%d:%02d:%02d".format(total / 3600, total / 60 % 60, total % 60)
    else "%d:%02d".format(total / 60, total % 60)
}
