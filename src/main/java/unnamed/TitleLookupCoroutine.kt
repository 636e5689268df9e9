package unnamed

import unnamed.CollectionRepository as MovieRepository
import unnamed.SuspendVideoSourceScraper as VideoSourceScraper

private suspend fun titleLookup(
    item: MediaItem,
    query: String,
    episode: Episode?
) {
    // Any failure in the lookup is swallowed, and the result is discarded.
    runCatching {
        val title = MovieRepository.fetchLocalizedTitle(item)
        val season = episode?.season()
        val episodeNumber = episode?.number()
        val year = item.year
        VideoSourceScraper.instance.cachedRequest(title, query, season, episodeNumber, year)
    }.getOrElse { emptyList() }
}

// "Server 1" (VideoSourceScraper) as a suspend call that gives its links as a list.
private val VideoSourceScraper.instance: Server1Lookup get() = Server1Lookup

private object Server1Lookup {
    suspend fun cachedRequest(title: String, type: String, season: Int?, episode: Int?, year: Int?): List<Any?> =
        VideoSourceScraper.cachedRequest(title, type, season, episode, year).toList()
}

// The episode's season and number as the Java half's Episode holds them.
private fun Episode.season(): Int = season

private fun Episode.number(): Int = number
