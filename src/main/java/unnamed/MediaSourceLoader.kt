package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendFourKScraper as FourKScraper

class MediaSourceLoader(
    private val item: MediaItem,
    private val text: String,
    private val episode: Episode?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val title = CollectionRepository.fetchLocalizedTitle(item)
            // Season and episode are null when no episode is given. The fetched result is
            // discarded, and only the call itself matters.
            FourKScraper.fetchCached(
                title,
                text,
                episode?.let { EpisodeNumber.season(it) },
                episode?.let { EpisodeNumber.number(it) },
                item.tmdbId,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // failures are ignored; the result is only wanted for its side effects
        }
    }

}

// The episode's season and number as the Java half's Episode holds them.
private object EpisodeNumber {
    fun season(episode: Episode): Int = episode.season
    fun number(episode: Episode): Int = episode.number
}
