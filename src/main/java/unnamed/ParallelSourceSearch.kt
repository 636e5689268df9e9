/*
 * Picks a set of streaming sources and searches them all at once, returning the first source in
 * list order that finds anything, as a (key, results) pair, or null. The candidate names are
 * ordered first, then narrowed by the selection and by the exclusion sets, and one async search
 * per remaining source is started in the caller's scope. Any exception becomes null, and every
 * search is cancelled once a result is chosen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref.BooleanRef as LoadState

internal class ParallelSourceSearch(
    private val mode: LoadState,
    private val scope: CoroutineScope,
    private val includeToon: Boolean,
    private val includeAnime: Boolean,
    private val selected: LinkedHashSet<String>,
    private val excluded: LinkedHashSet<String>,
    private val query: String,
    private val episode: Episode,
    private val seasonTitle: String,
    private val options: MediaItem,
    private val title: String,
) : suspend (Boolean) -> Any? {

    override suspend fun invoke(onlySelected: Boolean): Any? {
        // Set before any work, so the flag stays true even when the search fails or finds nothing.
        mode.started = true
        return runCatching {
            val names = ArrayList<String>()

            if (includeToon) names.add("ToonStream")
            if (includeAnime) names.add("AnimeUnity")

            names.add("AniLiberty")
            names.add("AniWorld")
            names.add("VoirAnime")
            names.add("Latanime")
            names.add("AnimeAV1")
            names.add("Cinecalidad")

            // ToonStream comes first when includeToon is set and after the fixed names otherwise,
            // which changes which result wins.
            if (!includeToon) names.add("ToonStream")

            names.addAll(StreamScraper.providers.map { it.name }.toSet() - "Frembed")

            val ordered = names.toList()
            val includedProviders = ArrayList<String>()
            for (key in ordered) {
                val included = if (!onlySelected) {
                    val providerNames = StreamScraper.providers.map { it.name }
                    // In this mode only scraper providers need selecting; names outside that set,
                    // and Frembed, are always kept.
                    !(providerNames.toSet() - "Frembed").contains(key) || selected.contains(key)
                } else {
                    selected.contains(key)
                }
                if (included) {
                    includedProviders.add(key)
                }
            }

            val sources = ArrayList<String>()
            for (key in includedProviders) {
                // A key in either the excluded set or FeatureFlags2.disabledKeys is dropped.
                if (!(excluded + FeatureFlags2.disabledKeys).contains(key)) {
                    sources.add(key)
                }
            }

            val searches = sources.map { key ->
                key to scope.async(block = SingleSourceSearch(key, query, episode, seasonTitle, options, title))
            }

            // Results are awaited in order; the first non-empty one wins and all searches are cancelled.
            try {
                var found: Pair<String, List<*>>? = null
                for ((key, search) in searches) {
                    // A failing search throws here, runCatching turns it into null, and the
                    // finally block still cancels the rest.
                    val results = search.await()
                    if (results.isNotEmpty()) {
                        found = key to results
                        break
                    }
                }
                found
            } finally {
                for ((_, search) in searches) {
                    search.cancel()
                }
            }
        }.getOrNull()
    }
}

// The search's started flag (NAMES: LoadState as a flag -> Ref.BooleanRef, imported as LoadState).
private var LoadState.started: Boolean
    get() = element
    set(value) {
        element = value
    }
