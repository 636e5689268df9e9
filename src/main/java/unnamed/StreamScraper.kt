package unnamed

/**
 * The stream lookup by IMDb id that RefreshJob's refreshJob runs (id, a preference, a Cinemeta
 * switch, season, episode, extra settings). Its body is in no first-commit file and nothing calls
 * refreshJob, so what it reads is unknown: it throws, which refreshJob turns into no entries.
 */
object StreamScraper {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchStreams(
        imdbId: String,
        preferredFaves: Int,
        cinemetaEnabled: Boolean,
        season: Int?,
        episode: Int?,
        extras: Map<String, String>,
    ): List<FeedEntry> = throw UnsupportedOperationException("StreamScraper.fetchStreams: no caller, meaning unknown")

    /**
     * The scraper's own providers (one is "Frembed"), which ParallelSourceSearch adds to its
     * source names. Which they are is in no first-commit file: reading them throws, which
     * ParallelSourceSearch turns into no result.
     */
    val providers: List<BaseProvider>
        get() = throw UnsupportedOperationException("StreamScraper.providers: no caller, meaning unknown")
}

/**
 * ParallelSourceSearch's search of one source by name ("ToonStream", "AnimeUnity", "AniLiberty",
 * "AniWorld", "VoirAnime", "Latanime", "AnimeAV1", "Cinecalidad" or a StreamScraper provider) for
 * a title, episode and season title: its links. The per-source searches are in no first-commit
 * file and nothing runs ParallelSourceSearch: it throws.
 */
class SingleSourceSearch(
    private val key: String,
    private val query: String,
    private val episode: Episode,
    private val seasonTitle: String,
    private val options: MediaItem,
    private val title: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<*> =
        throw UnsupportedOperationException("SingleSourceSearch($key): no caller, meaning unknown")
}
