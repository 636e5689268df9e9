/*
 * Wraps one provider query as an argument-less suspend function, so every provider is started the
 * same way. The kind picks the scraper and which request fields it receives. For kinds 0 to 6,
 * source is a query string; any other kind treats source as a provider object.
 */
package unnamed

import unnamed.SuspendFourKScraper as FourKScraper
import unnamed.SuspendVideoSourceScraper as TertiaryScraper
import unnamed.SuspendStreamingSearch as OnlineScraper
import unnamed.SuspendWebFetcher as WebFetcher
import unnamed.SuspendStreamexChecker as StreamexChecker
import unnamed.BaseProvider as StreamSource

// Queries one provider for the given request; kind selects the provider.
class StreamLookupCoroutine(
    val kind: Byte,
    val source: Any,
    val request: MediaItem,
    val season: Int?,
    val episode: Int?,
) : suspend () -> Any? {

    /** ProviderSearchCoroutine's order: the kind comes last. */
    constructor(source: Any, request: MediaItem, season: Int?, episode: Int?, kind: Byte) : this(kind, source, request, season, episode)

    /**
     * Results are untyped, so the caller must know the list type each kind returns.
     */
    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> VidyChecker.getStreams(
            request.tmdbId, source as String, request.mediaType, season, episode, request.year, false
        )
        // The media type defaults to "movie" when the request has none.
        1 -> FourKScraper.getStreams(
            source as String, request.mediaType ?: "movie", season, episode, request.year
        )
        2 -> TertiaryScraper.getStreams(
            source as String, request.mediaType, season, episode, request.year
        )
        3 -> OnlineScraper.getStreams(
            source as String, request.mediaType, season, episode, request.year
        )
        // The call's result is unwrapped through value, and the final argument is null.
        4 -> MovieBoxApi.getStreams(
            source as String, request.mediaType, season, episode, request.year, null
        ).value
        5 -> WebFetcher.getStreams(
            request.tmdbId, source as String, request.mediaType, season, episode, request.year
        )
        // The movie flag is true only when the media type is exactly "movie".
        6 -> StreamexChecker.getStreams(
            source as String, request.mediaType == "movie", request.year, season, episode
        )
        // Kind 7 carries its own provider instead of a query string.
        else -> (source as StreamSource).getStreams(
            request.tmdbId, request.mediaType == "movie", season, episode
        )
    }
}
