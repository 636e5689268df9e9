/*
 * Finds the next aired episode of a show that a stream source reports as available, and returns it
 * with its season's episode list. loadValidItems builds an ordered list of seasons and filters,
 * gets each season's episodes, drops future-dated ones and passes each candidate to checkCached.
 * checkCached stores results in the shared cache and asks up to four sources in turn, stopping at
 * the first that reports the episode. The private extensions at the end map the names used here
 * onto Episode and MediaItem fields.
 */
package unnamed

import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CollectionRepository as MovieRepository
import unnamed.EpisodeAvailability as PlaylistCheck
import unnamed.EpisodeAvailability as VideoSourceScraper
import unnamed.EpisodeAvailability as WebFetcher

object LoadValidItems {

    /**
     * Maps "showId:season:episode" to the result and the time it was stored in milliseconds,
     * shared by all callers; entries are only overwritten, never removed.
     */
    @JvmField
    val cache = ConcurrentHashMap<String, Pair<Boolean, Long>>()

    /**
     * Returns null when no candidate is found within three checks; on success the second value is
     * the season's whole episode list, not the filtered one.
     */
    suspend fun loadValidItems(media: MediaItem, currentEpisode: Episode, episodes: List<Episode>): Pair<Episode, List<Episode>>? {
        val map = runCatching {
            // Keeps seasons numbered 1 and up in ascending order; any failure gives an empty list.
            MovieRepository.fetchDetails(media).seasons.map { d -> d.seasonNumber }.filter { n -> n >= 1 }.sorted()
        }.getOrDefault(emptyList())
        // With no season data only the current season is searched, so the later and earlier passes
        // add nothing.
        val mSet = map.ifEmpty { listOf(currentEpisode.seasonNumber) }
        val currentSeason = currentEpisode.seasonNumber
        // Search order: rest of the current season, later seasons, earlier seasons, then the start of the current season.
        val mPusk = buildList<Pair<Int, (Episode) -> Boolean>> {
            // Example: at S2E5 with seasons 1 to 3 the order is S2 episodes after 5, all of S3,
            // all of S1, then S2 episodes 1 to 4.
            add(currentSeason to { ep: Episode -> ep.episodeNumber > currentEpisode.episodeNumber })
            mSet.filter { n -> n > currentSeason }.forEach { i -> add(i to { _: Episode -> true }) }
            mSet.filter { n -> n < currentSeason }.forEach { i -> add(i to { _: Episode -> true }) }
            add(currentSeason to { ep: Episode -> ep.episodeNumber < currentEpisode.episodeNumber })
        }
        var checkedCount = 0
        for ((mS, episodeFilter) in mPusk) {
            // The passed list is used only for the current season and only if it holds that
            // season; otherwise the season is fetched, and a failed fetch skips it.
            val currEpisodes = if (mS == currentEpisode.seasonNumber && episodes.any { n -> n.seasonNumber == mS }) {
                episodes.filter { n -> n.seasonNumber == mS }
            } else {
                runCatching { MovieRepository.fetchSeasonEpisodes(currentEpisode.showId, mS) }.getOrDefault(emptyList())
            }
            // Episodes without a parseable air date are treated as already aired.
            val unfinishedEpisodes = currEpisodes.sortedBy { ep -> ep.episodeNumber }.filter(episodeFilter).filter { ep ->
                ep.airDate?.let { date -> runCatching { !LocalDate.parse(date).isAfter(LocalDate.now()) }.getOrNull() } ?: true
            }
            // checkedCount spans all seasons, so the limit counts checks across the whole search.
            for (ep in unfinishedEpisodes) {
                // At most three availability checks per call.
                if (checkedCount >= 3) {
                    return null
                }
                checkedCount++
                if (checkCached(media, ep)) {
                    return Pair(ep, currEpisodes)
                }
            }
        }
        return null
    }

    suspend fun checkCached(media: MediaItem, episode: Episode): Boolean {
        // Built from the stored season and number, while the lookups below use the shown
        // numbering.
        val key = "${episode.showId}:${episode.seasonNumber}:${episode.episodeNumber}"
        // Cached results are reused for 30 minutes.
        cache[key]?.let { r ->
            if (System.currentTimeMillis() - r.second < 1800000L) return r.first
        }
        // Called outside the try, so a failure here reaches the caller instead of yielding true.
        val title = MovieRepository.fetchLocalizedTitle(media)
        try {
            val externalId = media.externalId
            val currSeason = episode.lookupSeason()
            val currEpisodeNumber = episode.lookupEpisode()
            // Without an id the first check is skipped and statusCheck stays null.
            val statusCheck = if (externalId != null) {
                val type = media.type ?: "tv"
                val year = media.year
                withContext(Dispatchers.IO) {
                    PlaylistCheck.check(externalId, title, type, currSeason, currEpisodeNumber, year)
                }
            } else {
                null
            }
            val available = when (statusCheck) {
                true -> true
                null, false -> {
                    // An unknown answer for an item with an id counts as available and is not cached.
                    if (statusCheck == null && media.externalId != null) {
                        return true
                    }
                    // For false, or null with no id, the sources are tried in order until one
                    // returns something; only the first check runs on the IO dispatcher.
                    val movieSource = VideoSourceScraper.fetchSources(title, media.type, currSeason, currEpisodeNumber, media.year)
                    if (movieSource.isNotEmpty()) {
                        true
                    } else {
                        val search = MovieBoxApi.search(title, media.type, currSeason, currEpisodeNumber, media.year, null)
                        if (search.items.isNotEmpty()) {
                            true
                        } else {
                            val movieList = WebFetcher.fetchMovieInfo(media.externalId, title, media.type, currSeason, currEpisodeNumber, media.year)
                            movieList.isNotEmpty()
                        }
                    }
                }
            }
            // Both true and false answers are cached.
            cache[key] = Pair(available, System.currentTimeMillis())
            return available
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a result.
            throw e
        } catch (e: Exception) {
            return true
        }
    }
}

// The names LoadValidItems reads the Java half's episode and title by.
private val Episode.seasonNumber: Int get() = season
private val Episode.episodeNumber: Int get() = number

/** The numbering the stream sites list the episode under (its shown season and number). */
private fun Episode.lookupSeason(): Int = shownSeason
private fun Episode.lookupEpisode(): Int = shownNumber

/** The title's id that the availability checks ask by (its TMDB id), and its type ("movie" / "tv"). */
private val MediaItem.externalId: Int? get() = tmdbId
private val MediaItem.type: String? get() = mediaType
