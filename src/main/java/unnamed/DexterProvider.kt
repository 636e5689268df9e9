package unnamed

import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * ResolutionPicker's servers on the "Dexter" host: their ids from remote config
 * "extras"."dexterServers" (a list, asked in its order); none without it.
 */
object StreamHostProvider {
    @JvmStatic
    val serverIds: List<String>
        get() {
            val ids = RemoteConfig.config?.optJSONObject("extras")?.optJSONArray("dexterServers") ?: return emptyList()
            return (0 until ids.length()).map { ids.opt(it).toString() }
        }
}

/**
 * The "Dexter" host's request, ResolutionPicker's `FourKScraper.fetchPage` (import alias):
 * `<host>/api/source/<server>?id=<tmdb id>&type=movie` (or `&type=tv&s=<season>&e=<episode>`)
 * answers {"playlist": <HLS master URL>}; the master is read with the same headers. Gives the
 * playlist URL and its text, or null when the server has no such title or does not answer.
 */
object DexterApi {
    @JvmStatic
    fun fetchPage(host: String, server: Int, isMovie: Boolean, tmdbId: Int, season: Int?, episode: Int?, headers: Map<String, String>): Pair<String, String>? {
        val query = if (isMovie) "id=$tmdbId&type=movie" else "id=$tmdbId&type=tv&s=${season ?: return null}&e=${episode ?: return null}"
        val reply = AppUtils.fetchRaw(64 * 1024, "$host/api/source/$server?$query", headers) ?: return null
        if (reply.code !in 200..299) return null
        val playlist = runCatching { JSONObject(String(reply.body, Charsets.UTF_8)).optString("playlist") }.getOrNull()
        if (playlist == null || !playlist.startsWith("http")) return null
        val master = AppUtils.fetchRaw(256 * 1024, playlist, headers) ?: return null
        if (master.code !in 200..299) return null
        return Pair(playlist, String(master.body, Charsets.UTF_8))
    }
}

/**
 * The "Dexter" extension provider (remote config "extras"."dexter"): a title's stream is
 * the first commit's ResolutionPicker (by TMDB id, season and episode; a full-HD or better
 * playlist that plays). Off by default, like the other extension providers.
 */
class DexterProvider(name: String, enabled: Boolean) : BaseProvider(name, enabled) {
    override suspend fun fetchStreams(tmdbId: Int, season: Int?, episode: Int?, isMovie: Boolean): List<StreamLink> =
        coroutineScope { ResolutionPicker(tmdbId, season, episode, isMovie).invoke(this) }

    companion object {
        @JvmField val instance = DexterProvider("Dexter", false)
    }
}
