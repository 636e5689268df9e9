package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as MutableStateFlow2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Resolves the episode to continue watching and stores it, together with the episodes of
 * its season, in [continueTrack]; stores null if none is found or the lookup fails.
 * Does nothing unless the item is a show with known seasons.
 */
internal suspend fun resolveTrack(
    movie: MediaItem,
    detail: MediaDetails?,
    prog: PlaybackProgress?,
    continueTrack: MutableStateFlow2<Any?>,
) {
    val ownerTmdb = movie.tmdbId ?: return
    val seasons = detail?.seasons
    // The list is non-empty past this point, so seasons.last() cannot throw.
    if (seasons.isNullOrEmpty() || movie.mediaType != "tv") return

    // Any exception during the lookup, other than cancellation, results in null.
    val probe = runCatching {
        if (prog == null) {
            // Untracked show: first episode of the final season.
            val eps = CollectionRepository.getEpisodesInRange(ownerTmdb, seasons.last().seasonNumber)
            eps.firstOrNull()?.let { it to eps }
        } else {
            val userSeason = CollectionRepository.resolveSeason(ownerTmdb, prog.season, prog.episode)
            val eps = CollectionRepository.getEpisodesInRange(ownerTmdb, userSeason)
            // Tracked: the current episode while it is unfinished, else the next one.
            val current = eps.firstOrNull { it.number == prog.episode }
            // Progress of 0.95 or more counts as finished.
            if (current != null && prog.progress < 0.95f) {
                current to eps
            } else {
                // Only the next number in the same season is checked.
                val next = eps.firstOrNull { it.number == prog.episode + 1 }
                if (next != null) {
                    next to eps
                } else {
                    // Season finished: first episode of the following season.
                    val nextSeason = seasons.firstOrNull { it.seasonNumber > userSeason }
                    // With no later season there is nothing to continue, so null is stored.
                    if (nextSeason == null) {
                        null
                    } else {
                        val nextEps = CollectionRepository.getEpisodesInRange(ownerTmdb, nextSeason.seasonNumber)
                        nextEps.firstOrNull()?.let { it to nextEps }
                    }
                }
            }
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    // Null is stored as well, which clears any earlier track.
    continueTrack.value = probe
}
