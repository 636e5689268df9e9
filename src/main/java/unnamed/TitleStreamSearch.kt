package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The title player's stream search: the links the stream providers resolve for a title
 * (a movie, or a series' episode). The first commit's player screen, which ran it, is not in the
 * app's code. It runs the first commit's search, ProviderSearchCoroutine (every provider
 * at once, by the title's English name as the sites know it), and gives each provider's links by its
 * name (the server the player and its quality picker name), in its priority order ("Vidy", "4KHDHub", "Server 1", "Cinejoy", the
 * extensions, "StreamingUnity", "MovieBox", "PressPlayX", "Streamex", "Movix", and "MoviesDrive", "Embeds"); a provider whose
 * key is in FeatureFlags2.disabledKeys is left out, and 4KHDHub needs the "fourk" flag, as in
 * RequestStore.checkSources. A provider that fails gives nothing.
 */
object TitleStreamSearch {

    suspend fun search(item: MediaItem, episode: Episode?): Map<String, List<StreamLink>> {
        // The first commit's search, ProviderSearchCoroutine, runs every provider not left
        // out (disabled keys; 4KHDHub without the "fourk" flag) into a cache by server name; its
        // gate wants a known server as the one shown: "Vidy", the first, with no links yet.
        val off = FeatureFlags2.disabledKeys.filterIsInstance<String>().toSet()
        val excluded = if (FeatureFlags2.getFlag("fourk", true)) off else off + "4KHDHub"
        val cache = ProgressCache()
        coroutineScope {
            ProviderSearchCoroutine(
                false, cache, item, episode?.season, episode?.number, mutableStateOf(true), mutableStateOf<String?>("Vidy"),
                mutableStateOf(emptyList()), mutableStateOf(null), mutableStateOf(false), mutableStateOf(excluded),
            ).invoke(this)
        }
        val order = listOf("Vidy", "4KHDHub", "Server 1", "Cinejoy") + ProviderRegistry.getExtensions().map { it.key } +
            listOf("StreamingUnity", "MovieBox", "PressPlayX", "Streamex", "Movix", "MoviesDrive", "Embeds")
        val found = LinkedHashMap<String, List<StreamLink>>()
        for (name in order) {
            val links = (cache[name] as? List<*>).orEmpty().filterIsInstance<StreamLink>()
            if (links.isNotEmpty()) found[name] = links
        }
        return found
    }

    /**
     * Runs [search] off the main thread and hands its links by provider (empty when no provider has
     * the title) to [onLinks] on the main thread. Cancelling the job drops the result.
     */
    @JvmStatic
    fun launch(item: MediaItem, episode: Episode?, onLinks: (Map<String, List<StreamLink>>) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val links = withContext(Dispatchers.IO) { search(item, episode) }
            onLinks(links)
        }
}
