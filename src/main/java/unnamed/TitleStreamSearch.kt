package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * (play6) The title player's stream search: the links the stream providers resolve for a title
 * (a movie, or a series' episode). The first commit's player screen, which ran it, is not in the
 * app's code; its search (ProviderSearchCoroutine, StreamLookupCoroutine) is not built yet. This
 * asks the providers whose lookups are built, in ProviderSearchCoroutine's priority order ("Vidy",
 * "4KHDHub", "Server 1", "Cinejoy", then "PressPlayX", "Streamex", "Movix"), by the title's
 * English name as the sites know it (CollectionRepository.fetchLocalizedTitle); a provider whose
 * key is in FeatureFlags2.disabledKeys is skipped and 4KHDHub needs the "fourk" flag, as in
 * RequestStore.checkSources. A provider that fails gives nothing; the first provider with links
 * gives the result.
 */
object TitleStreamSearch {

    suspend fun search(item: MediaItem, episode: Episode?): List<StreamLink> {
        val title = CollectionRepository.fetchLocalizedTitle(item)
        val type: String = item.mediaType ?: "movie"
        val isMovie = type == "movie"
        val season = episode?.season
        val number = episode?.number
        val tmdbId = item.tmdbId
        val year = item.year
        val fetchers: List<Pair<String, suspend () -> Collection<*>>> = listOf(
            "Vidy" to { VidyStreamResolver.resolveCached(tmdbId, title, type, season, number, year, false) },
            "4KHDHub" to {
                if (FeatureFlags2.getFlag("fourk", true)) SuspendFourKScraper.fetchCached(title, type, season, number, year) else emptyList<StreamLink>()
            },
            "Server 1" to { SuspendVideoSourceScraper.cachedRequest(title, type, season, number, year) },
            "Cinejoy" to { MovieLookup(item, season, number, 0).run() as Collection<*> },
            "PressPlayX" to { SuspendWebFetcher.fetchMovieInfo(tmdbId, title, type, season, number, year) },
            "Streamex" to { SuspendStreamexChecker.check(title, isMovie, year, season, number) },
            "Movix" to { SuspendLookupCache.lookup(tmdbId, isMovie, season, number) },
        )
        for ((name, fetch) in fetchers) {
            if (name in FeatureFlags2.disabledKeys) continue
            val links = try {
                fetch().filterIsInstance<StreamLink>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
            if (links.isNotEmpty()) return links
        }
        return emptyList()
    }

    /**
     * Runs [search] off the main thread and hands its links (empty when no provider has the
     * title) to [onLinks] on the main thread. Cancelling the job drops the result.
     */
    @JvmStatic
    fun launch(item: MediaItem, episode: Episode?, onLinks: (List<StreamLink>) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val links = withContext(Dispatchers.IO) { search(item, episode) }
            onLinks(links)
        }
}
