package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The names ProviderSearchCoroutine.kt and StreamLookupCoroutine.kt use for the stream
 * search's parts: the extension-provider registry, the failed-source set, the collector that runs
 * the fetchers, the Cinejoy/Movix lookup, and each provider's `getStreams` (its lookup under the
 * name and argument order StreamLookupCoroutine calls it by).
 */

/**
 * The extension providers ([BaseProvider]s configured by remote config "extras": Watched, Nxsha, Vidly, Mapple, Dexter):
 * every one the app knows, and the extensions a search asks: those that are enabled or whose host
 * remote config names (`extras.<id in lower case>`, which each reads its host from).
 */
object ProviderRegistry {
    @JvmStatic
    fun providers(): List<BaseProvider> = listOf(WatchedStreamResolver.WATCHED_SOURCE, EncryptedApiCodec.DEFAULT_INSTANCE, VidlyStreamProvider.instance, MappleApi.MAPPLE, DexterProvider.instance)

    @JvmStatic
    fun getExtensions(): List<BaseProvider> = providers().filter {
        it.enabled || RemoteConfig.config?.optJSONObject("extras")?.optString(it.id.lowercase()).orEmpty().isNotBlank()
    }
}

/** An extension provider's key in the search (its server name): [BaseProvider.id]. */
val BaseProvider.key: String get() = id

/** StreamLookupCoroutine's kind-7 call: [BaseProvider.fetchStreams] (a title without TMDB id gives nothing). */
suspend fun BaseProvider.getStreams(tmdbId: Int?, isMovie: Boolean, season: Int?, episode: Int?): List<StreamLink> {
    return fetchStreams(tmdbId ?: return emptyList(), season, episode, isMovie)
}

/** The search's name for [SourceFailures]: the sources that failed in this run are left out of it. */
typealias HubState = SourceFailures

val SourceFailures.hostNames: Set<String> get() = names

/** The title as the providers' sites know it: [CollectionRepository.fetchLocalizedTitle]. */
suspend fun CollectionRepository.resolveTitle(item: MediaItem): String = fetchLocalizedTitle(item)

/**
 * Runs the search's fetchers (server name to a `suspend () -> Any?` lookup), each in its own child
 * of [scope] on the IO dispatcher, skipping the names in [excluded] and those [cache] already
 * holds (the links of [currentKey], the server shown, were put there before). A fetcher's links
 * (a list, or MovieBox's streams) go into [cache] under its name when there are any; one that
 * fails gives nothing.
 */
class ProviderResultCollector(
    private val fetchers: List<Pair<String, Any>>,
    private val currentKey: String,
    private val excluded: Set<String>,
    private val cache: ProgressCache,
) {
    operator fun invoke(scope: CoroutineScope) {
        for ((name, fetcher) in fetchers) {
            if (name in excluded || synchronized(cache) { cache.containsKey(name) }) continue
            @Suppress("UNCHECKED_CAST")
            val fetch = fetcher as suspend () -> Any?
            scope.launch(Dispatchers.IO) {
                val links = try {
                    (fetch() as? Collection<*>).orEmpty().filterIsInstance<StreamLink>()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    emptyList()
                }
                if (links.isNotEmpty()) synchronized(cache) { cache.put(name, links) }
            }
        }
    }
}

/** The search's Cinejoy (kind 1) and Movix (kind 0) lookups, by TMDB id: CachedFetcher's kinds 0 and 1 ([MovieLookup]). */
class ExtraLinkCoroutine(
    private val request: MediaItem,
    private val season: Int?,
    private val episode: Int?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = MovieLookup(request, season, episode, if (kind == 1) 0 else 1).run()
}

/** "Vidy": [VidyChecker.resolveCached]. */
suspend fun VidyChecker.getStreams(tmdbId: Int?, title: String, type: String?, season: Int?, episode: Int?, year: Int?, flare: Boolean): List<StreamLink> =
    resolveCached(tmdbId, title, "$type", season, episode, year, flare)

/** "4KHDHub": FourKScraper's cached lookup. */
suspend fun SuspendFourKScraper.getStreams(title: String, type: String, season: Int?, episode: Int?, year: Int?): Collection<*> =
    fetchCached(title, type, season, episode, year)

/** "Server 1" (StreamLookupCoroutine's TertiaryScraper): VideoSourceScraper's cached lookup. */
suspend fun SuspendVideoSourceScraper.getStreams(title: String, type: String?, season: Int?, episode: Int?, year: Int?): Any? =
    suspendCoroutineUninterceptedOrReturn<Any?> { VideoSourceScraper.cachedRequest(title, type, season, episode, year, it) }

/** "StreamingUnity" (StreamLookupCoroutine's OnlineScraper): StreamingSearch's cached lookup. */
object SuspendStreamingSearch {
    suspend fun getStreams(title: String, type: String?, season: Int?, episode: Int?, year: Int?): Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> { StreamingSearch.fetchCached(title, type, season, episode, year, it) }
}

/**
 * "PressPlayX": WebFetcher's movie info lookup. Run as the first commit's timed fetch,
 * TimedSourceFetch (config warm-up, links, outcome in EventLog under the media type); without the
 * account repository it has no warm-up, and the bare lookup runs.
 */
suspend fun SuspendWebFetcher.getStreams(tmdbId: Int?, title: String, type: String?, season: Int?, episode: Int?, year: Int?): Any? {
    val repository = AccountRepository.instance
        ?: return suspendCoroutineUninterceptedOrReturn<Any?> { WebFetcher.fetchMovieInfo(tmdbId, title, type, season, episode, year, it) }
    val request = MediaItem("$type-$tmdbId", title, "", "", emptyList<Any>(), null, null, null, null, null, null, tmdbId, type, null,
        emptyList<Any>(), null, null, 0L, emptyList<Any>(), year, false)
    return TimedSourceFetch(repository, request, title, season, episode, "$type")()
}

/** "Streamex": [SuspendStreamexChecker.check]. */
suspend fun SuspendStreamexChecker.getStreams(title: String, isMovie: Boolean, year: Int?, season: Int?, episode: Int?): List<StreamLink> =
    check(title, isMovie, year, season, episode)
