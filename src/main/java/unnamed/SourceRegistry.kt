package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The "Embeds" source that SourceCache looks up: the embed-player hosts from remote config
 * "extras"."embeds" (a list of {"movie": "https://host/movie/{id}", "tv": "https://host/tv/{id}/{s}/{e}"},
 * asked in order), the lookup's flags (reset when a lookup starts) and its results by "id|s|e".
 */
object SourceRegistry {
    @JvmField val status = FailureFlag()
    @JvmField val cache = ConcurrentHashMap<String, CacheEntry>()

    /** One embed host: its page URL templates for a movie and for an episode. */
    class EmbedHost(@JvmField val movieTemplate: String, @JvmField val tvTemplate: String)

    @JvmStatic
    val providers: List<EmbedHost>
        get() {
            val hosts = RemoteConfig.config?.optJSONObject("extras")?.optJSONArray("embeds") ?: return emptyList()
            return (0 until hosts.length()).mapNotNull { i ->
                val host = hosts.optJSONObject(i) ?: return@mapNotNull null
                EmbedHost(host.optString("movie"), host.optString("tv"))
            }
        }
}
