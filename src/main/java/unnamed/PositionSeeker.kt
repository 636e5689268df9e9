/*
 * Picks the episode to offer for a show and publishes it, with its season's episode list, into a
 * Compose produced state. It reads the saved watch progress, asks CollectionRepository which
 * season that progress belongs to and for that season's episodes, and then falls back to the next
 * episode or to a later season's first episode. Any failure in these lookups sets the state to
 * null.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import unnamed.MediaDetails as ShowDetails
import unnamed.PlaybackProgress as WatchProgress

class PositionSeeker(
    private val source: MediaItem,
    private val node: ShowDetails?,
    private val enabled: Boolean,
    private val initialSpec: WatchProgress?,
) {
    suspend operator fun invoke(scope: ProduceStateScope<Pair<Episode, List<Episode>>?>) {
        val showId = source.tmdbId
        val seasons = node?.seasons
        // In these cases the state is left untouched rather than reset to null.
        if (!enabled || showId == null || seasons == null || seasons.isEmpty()) return
        // resume the started episode, else the next one, else the first episode of a later season
        val result = runCatching {
            val progress = initialSpec
            // With no saved progress, the first listed season's first episode is chosen; an empty
            // season gives null.
            if (progress == null) {
                val episodes = CollectionRepository.fetchEpisodes(showId, seasons.first().number)
                return@runCatching episodes.firstOrNull()?.let { it to episodes }
            }
            val season = CollectionRepository.resolveSeason(showId, progress.season, progress.episode)
            val episodes = CollectionRepository.fetchEpisodes(showId, season)
            val started = episodes.firstOrNull { it.number == progress.episode }
            // Example: progress 0.5 on episode 3 resumes episode 3, while 0.97 moves on to episode
            // 4.
            if (started != null && progress.progress < 0.95f) return@runCatching started to episodes
            val next = episodes.firstOrNull { it.number == progress.episode + 1 }
            if (next != null) return@runCatching next to episodes
            // The first season after the resolved one, in the order the details list them, is
            // used.
            val laterSeason = seasons.firstOrNull { it.number > season } ?: return@runCatching null
            val laterEpisodes = CollectionRepository.fetchEpisodes(showId, laterSeason.number)
            laterEpisodes.firstOrNull()?.let { it to laterEpisodes }
        }
        scope.value = result.getOrNull()
    }
}
