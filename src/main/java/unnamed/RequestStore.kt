/*
 * Keeps a Compose-observable map from request key to status and runs the check-then-file flow for
 * media requests. checkAndFile builds a JSON payload from a MediaItem and runs checkSources under
 * a 20-second limit. It files a request through submitRequest only when no source reports a
 * result. Each successful submission or refresh replaces statusMap through storeRequests, so the
 * map follows the latest requests array from the account repository. scanTitles runs
 * account-supplied titles through the same source checks, reports each outcome, then refreshes the
 * map.
 */
package unnamed

import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import unnamed.SuspendVideoSourceScraper as VideoSourceScraper
import unnamed.SuspendFourKScraper as FourKScraper
import unnamed.SuspendWebFetcher as WebFetcher
import unnamed.SuspendLookupCache as LookupCache
import unnamed.SuspendStreamexChecker as StreamexChecker

// ===========================================================================
// region: Request Store
// ===========================================================================

/** Singleton store for the user's media requests. */
object RequestStore {

    /** Request key ("k") -> status. */
    @JvmField
    val statusMap = mutableStateMapOf<String, String>()

    /** Parse the requests JSON array into statusMap. */
    @JvmStatic
    fun storeRequests(data: JSONObject?) {
        // The map is cleared only after both null checks pass, so a null response or one lacking
        // "requests" keeps the previous statuses instead of emptying the map.
        data ?: return
        val arr = data.optJSONArray("requests") ?: return
        statusMap.clear()
        for (i in 0 until arr.length()) {
            // Entries that are not objects are skipped, and when two entries share a key the later
            // one wins.
            val o = arr.optJSONObject(i) ?: continue
            statusMap[o.optString("k")] = o.optString("status")
        }
    }

    /** Full check-and-file flow. Resolves title, searches all sources, files if not found. */
    suspend fun checkAndFile(item: MediaItem, season: Int?, episode: Int?): FileStatus {
        val tmdbId = item.tmdbId ?: return FileStatus.Failed
        val payload = JSONObject()
            .put("type", item.mediaType)
            .put("tmdb", tmdbId)
            .put("title", CollectionRepository.fetchLocalizedTitle(item))
            .put("year", item.year ?: 0)
            .put("season", season ?: 0)
            .put("episode", episode ?: 0)

        // A timeout yields null, which counts as not found, so a slow check leads to filing rather
        // than failing.
        val found = withTimeoutOrNull(20_000) { checkSources(payload) } ?: false
        if (found) return FileStatus.AlreadyHere

        val filed = submitRequest(item, season, episode, auto = false)
        return if (filed) FileStatus.Filed else FileStatus.Failed
    }

    /** Check a JSONObject (from API or manual construction) against all video sources. Returns true if found. */
    suspend fun checkSources(check: JSONObject): Boolean {
        val mt = check.optString("type")
        // A missing or non-positive tmdb id ends the check as not found; for "tv" the season and
        // episode must also be positive, so season 2 episode 0 returns false before any source is
        // queried.
        val tm = check.optInt("tmdb").takeIf { it > 0 } ?: return false
        val title = check.optString("title")
        val year = check.optInt("year").takeIf { it > 0 }
        val sN: Int? = if (mt == "tv") check.optInt("season").takeIf { it > 0 } ?: return false else null
        val eN: Int? = if (mt == "tv") check.optInt("episode").takeIf { it > 0 } ?: return false else null
        // Sources are queried in a fixed order and the first non-empty result returns true. Any
        // source whose name is in disabledKeys is skipped, and 4KHDHub also needs the "fourk"
        // flag, which defaults to true.
        val d = FeatureFlags2.disabledKeys
        val isM = mt == "movie"
        if ("Vidy" !in d && VidyStreamResolver.resolveCached(tm, title, mt, sN, eN, year, true).isNotEmpty()) return true
        if ("Server 1" !in d && VideoSourceScraper.cachedRequest(title, mt, sN, eN, year).isNotEmpty()) return true
        if ("MovieBox" !in d && MovieBoxApi.search(title, mt, sN, eN, year, null).items.isNotEmpty()) return true
        if ("4KHDHub" !in d && FeatureFlags2.getFlag("fourk", true) && FourKScraper.fetchCached(title, mt, sN, eN, year).isNotEmpty()) return true
        if ("PressPlayX" !in d && WebFetcher.fetchMovieInfo(tm, title, mt, sN, eN, year).isNotEmpty()) return true
        if ("Streamex" !in d && StreamexChecker.check(title, isM, year, sN, eN).isNotEmpty()) return true
        if ("Movix" !in d && LookupCache.lookup(tm, isM, sN, eN).isNotEmpty()) return true
        return false
    }

    /** Submit a request via AccountRepository. Returns true on success. */
    suspend fun submitRequest(item: MediaItem, season: Int?, episode: Int?, auto: Boolean): Boolean {
        val tmdbId = item.tmdbId ?: return false
        // Only "movie" and "tv" are submitted; any other type returns false without calling the
        // repository.
        val mt = item.mediaType.takeIf { it == "movie" || it == "tv" } ?: return false
        val body = JSONObject()
            .put("tmdb", tmdbId)
            .put("type", mt)
            .put("title", CollectionRepository.fetchLocalizedTitle(item))
            .put("year", item.year ?: JSONObject.NULL)
            .put("poster", item.posterUrl?.takeIf { it.isNotBlank() } ?: JSONObject.NULL)
            .put("auto", auto)
        // Season and episode are sent only for tv, and a null value goes as JSON null rather than
        // the 0 used in checkAndFile's payload.
        if (mt == "tv") {
            body.put("season", season ?: JSONObject.NULL)
               .put("episode", episode ?: JSONObject.NULL)
        }
        // A missing repository instance or a null response counts as failure; on success the
        // returned requests replace statusMap.
        val data = AccountRepository.instance?.submitRequest(body) ?: return false
        storeRequests(data)
        return true
    }

    /** Scan titles from account payload and check availability of each. */
    suspend fun scanTitles() {
        val ts = AccountRepository.instance?.fetchRequestCheck()?.optJSONArray("titles") ?: return
        for (x in 0 until ts.length()) {
            val o = ts.optJSONObject(x) ?: continue
            val k = o.optString("k").takeIf { it.isNotBlank() } ?: continue
            // A failure from any source counts as not found for that title, but cancellation is
            // rethrown so the scan stops when its coroutine is cancelled.
            val b = runCatching { checkSources(o) }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
            AccountRepository.instance?.reportRequestChecked(k, b)
        }
        // The store is refreshed once, after every title has been reported, rather than after each
        // title.
        refreshStore()
    }

    /** Refresh request statuses from the account repository. */
    suspend fun refreshStore() {
        storeRequests(AccountRepository.instance?.fetchRequests())
    }
}

// endregion
