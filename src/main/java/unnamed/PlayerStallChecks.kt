package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * The player's stall checks and labels as the Kotlin half calls them: whether playback
 * is still stuck at a position read earlier, and the short episode label of the stall reports.
 */
fun ExoPlayer.isStalled(position: Long): Boolean = PlayerHelper.isStalled(this, position)

/** The episode part of a report, "E<number>" (as the episode rows label it). */
fun formatEpisodeLabel(number: Int): String = "E$number"

