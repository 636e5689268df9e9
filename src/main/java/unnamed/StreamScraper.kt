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
}
