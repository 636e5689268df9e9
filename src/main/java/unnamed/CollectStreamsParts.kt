package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks CollectStreamsCoroutine launches for a title's source warm-up before Play
 * (DataSyncWorker kind 2's prefetchStreams): each asks one provider's cached lookup, so that the
 * search after Play finds the provider's answer in its cache. Results are dropped and failures
 * ignored. The Continuation and kind arguments are the Java half's lambda shape (kinds 0 and 1 do
 * the same); `type` is the media type ("movie" or "tv"), `tmdbId` the title's TMDB id.
 */

/** "4KHDHub": [MediaSourceLoader] (FourKScraper's cached lookup) as a launch block. */
class MediaSourceLoaderTask(
    private val item: MediaItem,
    private val type: String,
    private val episode: Episode?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MediaSourceLoader(item, type, episode).invoke(scope)
}

/**
 * "Server 1": VideoSourceScraper's cached lookup by the title's localized name, as
 * TitleLookupCoroutine.kt's titleLookup asks it (that function is private to its file).
 */
class TitleLookupCoroutine(
    private val item: MediaItem,
    private val type: String,
    private val episode: Episode?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val title = CollectionRepository.fetchLocalizedTitle(item)
            SuspendVideoSourceScraper.getStreams(title, type, episode?.season, episode?.number, item.year)
        }
    }
}

/** "Cinejoy": its cached lookup by TMDB id (CachedFetcher kind 0, as MovieLookup kind 0 asks it). */
class CinejoyProviderCoroutine(
    private val tmdbId: Int,
    private val type: String,
    private val episode: Episode?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { CachedFetcher(tmdbId, type == "movie", episode?.season, episode?.number, 0).invoke() }
    }
}

/** An enabled extension provider ([ProviderRegistry]): its [BaseProvider.fetchStreams]. */
class RegistryProviderCoroutine(
    private val provider: BaseProvider,
    private val tmdbId: Int,
    private val type: String,
    private val episode: Episode?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { provider.fetchStreams(tmdbId, episode?.season, episode?.number, type == "movie") }
    }
}
