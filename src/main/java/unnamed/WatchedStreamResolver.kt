/*
 * Resolves one playable stream for a movie or episode from a site whose base URL comes from remote
 * config. The page is loaded through MainThreadHolder.fetchWithTimeout with a desktop browser user
 * agent, and the final URL is then fetched directly with the headers it yielded plus any stored
 * cookie for it. Only an HLS playlist that hasPlayableStream accepts, or a reply with a video
 * content type, becomes a single StreamLink with an estimated height.
 */
package unnamed

import android.webkit.CookieManager

class WatchedStreamResolver(name: String, enabled: Boolean) : BaseProvider(name, enabled) {

    companion object {
        val WATCHED_SOURCE = WatchedStreamResolver("Watched", false)
        val RESOLUTION_PATTERN = Regex("RESOLUTION=(\\d+)x(\\d+)")
    }

    override suspend fun fetchStreams(id: Int, season: Int?, episode: Int?, isMovie: Boolean): List<StreamLink> {
        val base = RemoteConfig.config?.optJSONObject("extras")?.optString("watched").orEmpty()
        if (base.isBlank()) return emptyList<StreamLink>()

        val context = MainThreadHolder.contextRef?.get() ?: return emptyList<StreamLink>()

        val pageUrl = if (isMovie) {
            Utils.concatWithInt(id, base, "/movie/")
        } else {
            // Season and episode are appended as they are, so a null appears as the text null in
            // the query.
            StringBuilder(base).append("/tv/").append(id).append("?s=").append(season).append("&e=").append(episode).toString()
        }

        val userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"

        val pageResult = MainThreadHolder.fetchWithTimeout(context, pageUrl, userAgent, 22000L, "$base/")
            ?: return emptyList<StreamLink>()
        val finalUrl = pageResult.first
        val pageHeaders = pageResult.second

        // Any failure reading the cookie store leaves cookie null, and the request goes out
        // without one.
        val cookie: String? = try {
            CookieManager.getInstance().getCookie(finalUrl)
        } catch (e: Throwable) {
            null
        }

        // Later maps win on duplicate keys, so this user agent and cookie replace any the page
        // headers carried.
        val requestHeaders = pageHeaders + mapOf("User-Agent" to userAgent) +
            (if (!cookie.isNullOrBlank()) mapOf("Cookie" to cookie) else emptyMap())

        val response = AppUtils.fetchRaw(65536, finalUrl, requestHeaders) ?: return emptyList<StreamLink>()
        if (response.code !in 200 until 300) return emptyList<StreamLink>()

        val body = response.body.toString(Charsets.UTF_8)
        // Trimming lets a playlist with leading whitespace still match the #EXTM3U check.
        val isPlaylist = body.trim().startsWith("#EXTM3U")
        if (!isPlaylist) {
            val contentType = response.headers.get("Content-Type") ?: ""
            if (!contentType.contains("video")) return emptyList<StreamLink>()
        }

        if (isPlaylist && !AppUtils.hasPlayableStream(finalUrl, requestHeaders)) return emptyList<StreamLink>()

        // Highest variant height in the playlist; widths of 3800+ count as 2160, 1900+ as at least 1080
        val bestHeight = if (isPlaylist) {
            RESOLUTION_PATTERN.findAll(body)
                .map { match ->
                    val width = match.groupValues[1].toInt()
                    // E.g. 3840x1600 gives 2160, 1920x800 gives 1080 and 1280x720 gives 720; a
                    // playlist with no RESOLUTION tag falls back to 1080, and a direct video
                    // reports 0.
                    when {
                        width >= 3800 -> 2160
                        else -> {
                            val height = match.groupValues[2].toInt()
                            if (width >= 1900) maxOf(1080, height) else height
                        }
                    }
                }
                .maxOrNull() ?: 1080
        } else 0

        return listOf(StreamLink(finalUrl, cookie, bestHeight, requestHeaders, isPlaylist))
    }
}
