/*
 * Fetches the stream sources for a movie or TV episode, guarded by two time-based caches keyed on
 * id, type, season and episode. A failure recorded in requestCache blocks new attempts for two
 * minutes, and a list stored in sourceCache is reused for ten. Otherwise the stream is resolved
 * through VidyStreamResolver. If the first response yields no sources, there is one retry for a
 * seeded key and one alternate-provider attempt. Outcomes are reported through sessionGate flags
 * unless silent is set.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Pair as Pair2

class SourceFetcher2 (
    private val tmdbId: Int?,
    private val season: Int?,
    private val episode: Int?,
    private val year: Int?,
    private val mediaType: String?,
    private val language: String?,
    private val silent: Boolean
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        val actualSeason = season ?: 0
        val actualEpisode = episode ?: 0
        // A null season or episode becomes 0, and a null id or type prints as null; for example,
        // 42:tv:1:3.
        val cacheKey = "$tmdbId:$mediaType:$actualSeason:$actualEpisode"

        val lastRequestTime = VidyStreamResolver.requestCache[cacheKey]
        // A failure less than 120000 ms old short-circuits to an empty list. An older entry is
        // removed so that this call tries again.
        if (lastRequestTime != null) {
            if (System.currentTimeMillis() - lastRequestTime < 120000L) {
                if (!silent) VidyStreamResolver.sessionGate.hadError = true
                return emptyList<Any>()
            }
            VidyStreamResolver.requestCache.remove(cacheKey)
        }

        val cachedSources = VidyStreamResolver.sourceCache[cacheKey]
        if (cachedSources != null) {
            val timestamp = cachedSources.second
            // Stored sources are reused for 600000 ms. A stale entry is not removed here; it is
            // only overwritten after a successful fetch.
            if (System.currentTimeMillis() - timestamp < 600000L) {
                if (!silent) VidyStreamResolver.sessionGate.cacheHit = true
                return cachedSources.first
            }
        }

        val isValidMedia = mediaType == "movie" || mediaType == "tv"
        val hasValidId = tmdbId != null
        val hasSeasonEpisode = mediaType != "tv" || (season != null && episode != null)

        // TV requests need a non-null season and episode even though the key defaults them to 0.
        // Invalid input returns empty without touching either cache.
        if (!isValidMedia || !hasValidId || !hasSeasonEpisode) {
            return emptyList<Any>()
        }

        return try {
            val streamResponse = run refs@ {
                // A null result ends the fetch with an empty list, and nothing is cached or
                // recorded.
                var streamObj = VidyStreamResolver.resolveStream(
                    tmdbId, language, mediaType, season, episode, year, silent, false
                ) ?: return@refs emptyList<Any>()

                var sources = VidyStreamResolver.buildSourceList(streamObj)

                // The retry happens once per seeding: the key leaves seededKeys before the second
                // resolveStream call, whose last argument is true. The session lookup is launched
                // on the account's scope and is not awaited.
                if (sources.isEmpty() && VidyStreamResolver.seededKeys.contains(cacheKey)) {
                    val accountRepo = AccountRepository.instance
                    if (accountRepo != null) {
                        if (AccountRepository.hasServerUrl() ||
                            (accountRepo.getSession() != null && accountRepo.getToken() != null)) {
                            accountRepo.scope.launch(
                                block = SessionLookupTask(accountRepo, cacheKey, null, 0)
                            )
                        }
                    }

                    VidyStreamResolver.seededKeys.remove(cacheKey)
                    val retryResult = VidyStreamResolver.resolveStream(
                        tmdbId, language, mediaType, season, episode, year, silent, true
                    ) ?: return@refs emptyList<Any>()
                    streamObj = retryResult
                    sources = VidyStreamResolver.buildSourceList(retryResult)
                }

                // This step needs more than one provider and a response that had a playlist URL or
                // embed sources. Providers whose name appears as a /name/ segment of that playlist
                // are skipped, and only the first remaining one is tried; with providers a and b
                // and a playlist under /a/, only b is tried. Errors here are swallowed and leave
                // the first result in place.
                if (sources.isEmpty() && VidyStreamResolver.getProviders().size > 1) {
                    val playlistUrl = streamObj.optString("playlist")
                    val isM3u8 = playlistUrl.startsWith("http")
                    val hasEmbeds = (streamObj.optJSONArray("sources")?.length() ?: 0) > 0

                    if (isM3u8 || hasEmbeds) {
                        val availableProviders = VidyStreamResolver.getProviders()
                        val fallbackProviders = availableProviders.filter { provider ->
                            !streamObj.optString("playlist").contains("/$provider/")
                        }.take(1)

                        val fallbackResult = runCatching {
                            VidyStreamResolver.fetchBestStream(
                                tmdbId, language, mediaType, season, episode, year, fallbackProviders
                            )
                        }.getOrNull()

                        if (fallbackResult != null) {
                            val fallbackSources = VidyStreamResolver.buildSourceList(fallbackResult)
                            if (fallbackSources.isNotEmpty()) {
                                fallbackSources.size
                                VidyStreamResolver.playlistCache[cacheKey] =
                                    Pair2(fallbackResult, System.currentTimeMillis())
                                streamObj = fallbackResult
                                sources = fallbackSources
                            }
                        }
                    }
                }

                // Empty sources count as an error only when the response pointed at a playlist or
                // embeds.
                if (sources.isEmpty() && !silent) {
                    val playlistUrl = streamObj.optString("playlist").startsWith("http")
                    val hasEmbeds = (streamObj.optJSONArray("sources")?.length() ?: 0) > 0
                    if (playlistUrl || hasEmbeds) {
                        VidyStreamResolver.sessionGate.hadError = true
                    }
                }

                sources.size
                if (sources.isNotEmpty()) {
                    // The whole cache is cleared once it holds more than 100 entries, so it never
                    // exceeds 101.
                    if (VidyStreamResolver.sourceCache.size > 100) {
                        VidyStreamResolver.sourceCache.clear()
                    }
                    VidyStreamResolver.sourceCache[cacheKey] = Pair2(sources, System.currentTimeMillis())
                }

                sources
            }

            streamResponse
        } catch (t: Throwable) {
            // Cancellation is rethrown so that the calling coroutine still stops. A
            // RateLimitException is not recorded in requestCache, so the next call is not blocked;
            // any other failure starts the two-minute block.
            if (t is CancellationException) throw t
            if (t !is RateLimitException) {
                VidyStreamResolver.requestCache[cacheKey] = System.currentTimeMillis()
            }
            if (!silent) {
                if (t is RateLimitException) {
                    VidyStreamResolver.sessionGate.rateLimited = true
                } else {
                    VidyStreamResolver.sessionGate.hadError = true
                }
            }
            emptyList<Any>()
        }
    }
}

/** The account's session and token, under the getter names this file calls. */
private fun AccountRepository.getSession() = session

private fun AccountRepository.getToken() = token
