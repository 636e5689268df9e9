/*
 * Runs a multi-provider stream search for the current title key, using caller-owned Compose states
 * to decide whether to run and to report progress. Before searching, it caches any links already
 * shown under that key. Fetchers are built as name-to-suspending-task pairs in a fixed order:
 * prioritized built-ins, then each registered extension, then the remaining built-ins. That
 * combined list goes to ProviderResultCollector together with the excluded and host names and the
 * cache.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.MutableState

class ProviderSearchCoroutine(
    private val forceRefresh: Boolean,
    private val cache: ProgressCache,
    private val config: MediaItem,
    private val season: Int?,
    private val episode: Int?,
    private val enabled: MutableState<Boolean>,
    private val title: MutableState<String?>,
    private val links: MutableState<List<StreamLink>>,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val excludedNames: MutableState<Set<String>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A disabled search, or one with forceRefresh set, does nothing at all, not even the cache
        // write below.
        if (!enabled.value || forceRefresh) return

        val currentTitleKey = title.value
        // The current links are stored under the title they were found for, so they are kept
        // before a new search runs.
        if (currentTitleKey != null && links.value.isNotEmpty()) {
            cache.put(currentTitleKey, links.value)
        }

        val customProviderTitles = setOf(
            "Vidy", "4KHDHub", "StreamingUnity", "Server 1", 
            "MovieBox", "PressPlayX", "Streamex", "Movix", "Embeds", "Cinejoy"
        ).let { base -> base + ProviderRegistry.getExtensions().map { it.key } }

        // The search only proceeds with no pending error, a set title key, and a key naming a
        // built-in provider or a registered extension.
        if (error.value != null || currentTitleKey == null || !customProviderTitles.contains(currentTitleKey)) return
        
        // Loading stays true for the whole fetch. The finally block clears it even when a fetcher
        // throws or the coroutine is cancelled.
        loading.value = true
        try {
            val currentTitle = CollectionRepository.resolveTitle(config)
            val segmentNames = excludedNames.value
            // These names, excluded ones plus hub host names, are passed to the collector along
            // with the fetchers.
            val segmentReceivers = segmentNames + HubState.hostNames
            var currentSeason = season
            var currentEpisode = episode
            
            // List order is kept when the lists are joined, so these four come first in what the
            // collector receives.
            val prioritizedFetchers = listOf(
                "Vidy" to StreamLookupCoroutine(currentTitle, config, currentSeason, currentEpisode, 0),
                "4KHDHub" to StreamLookupCoroutine(currentTitle, config, currentSeason, currentEpisode, 1),
                "Server 1" to StreamLookupCoroutine(currentTitle, config, currentSeason, currentEpisode, 2),
                "Cinejoy" to ExtraLinkCoroutine(config, currentSeason, currentEpisode, 1)
            )
            
            // Each extension gets a lookup in mode 7 and is keyed by its registry key, matching
            // the names accepted above.
            val extensionFetchers = ProviderRegistry.getExtensions().map { extension ->
                extension.key to StreamLookupCoroutine(extension, config, currentSeason, currentEpisode, 7)
            }

            val remainingFetchers = listOf(
                "StreamingUnity" to StreamLookupCoroutine(currentTitle, config, currentSeason, currentEpisode, 3),
                "MovieBox" to StreamLookupCoroutine(currentTitle, config, currentSeason, currentEpisode, 4),
                "PressPlayX" to StreamLookupCoroutine(currentTitle, config, currentSeason, currentEpisode, 5),
                "Streamex" to StreamLookupCoroutine(currentTitle, config, currentSeason, currentEpisode, 6),
                "MoviesDrive" to suspend { config.tmdbId?.let { id -> coroutineScope { fetchBothSources(config.mediaType == "movie", id, currentSeason, currentEpisode) } } },
                "Embeds" to suspend { SourceCache(config.tmdbId, config.mediaType == "movie", currentSeason, currentEpisode).load() },
                "Movix" to ExtraLinkCoroutine(config, currentSeason, currentEpisode, 0)
            )

            val fetchers = prioritizedFetchers + extensionFetchers + remainingFetchers
            // coroutineScope waits for every child the collector starts, so loading is reset only
            // after all fetchers finish.
            coroutineScope {
                ProviderResultCollector(fetchers, currentTitleKey, segmentReceivers, cache).invoke(this)
            }
        } finally {
            loading.value = false
        }
    }
}
