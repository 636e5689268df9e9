package unnamed

/**
 * What this device is playing, as the presence sent with each sync reports it: title, detail line
 * and poster of the current title; null when nothing plays.
 */
object SourcePolicy {
    @JvmField @Volatile var lastTitle: String? = null
    @JvmField @Volatile var lastQuery: String? = null
    @JvmField @Volatile var lastLanguage: String? = null

    /**
     * The extension provider ([ProviderRegistry]) of that name (its id), or null: a stream
     * from one has other sources to offer (the audio list's "Original").
     */
    @JvmStatic
    fun providerByName(name: String): BaseProvider? = ProviderRegistry.providers().firstOrNull { it.id == name }

    /**
     * Runs the extension provider [key] (FetchAndReportList's provider run) for the title
     * [config] by its TMDB id, a show's episode as [call] asks it (a movie without): its links. Its
     * [BaseProvider.health] is reset first and marked failed when the lookup throws (the exception
     * goes on to the caller). An unknown provider or a title without TMDB id gives nothing. The
     * extension providers go by TMDB id, so [extra] and [fallbackTitle] are not read.
     */
    @JvmStatic
    suspend fun fetchProviderResults(key: String, config: MediaItem?, extra: String, call: ProviderRequest?, fallbackTitle: String?): List<StreamLink> {
        val provider = providerByName(key) ?: return emptyList()
        provider.health.reset()
        val tmdbId = config?.tmdbId ?: return emptyList()
        return try {
            provider.fetchStreams(tmdbId, call?.season, call?.number, config.mediaType != "tv")
        } catch (e: Throwable) {
            if (e !is kotlinx.coroutines.CancellationException) provider.health.failed = true
            throw e
        }
    }
}
