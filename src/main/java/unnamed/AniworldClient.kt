package unnamed

import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import okhttp3.Request
import kotlin.Pair as Pair2

// ─────────────────────────────────────────────────────────────────────────────
// AniworldClient
//
// Scraper logic:
//   1. Search AniWorld by anime title → find series slug
//   2. Fetch episode page → parse <li data-lang-key="N" data-link-target="..."> entries
//   3. For each language key in order, request up to 4 of its links and keep the
//      final URL of every successful response that does not start with
//      "https://aniworld.to".
//   4. Pass the collected URLs to StreamExtractor.
// ─────────────────────────────────────────────────────────────────────────────
object AniworldClient {

    // Set when a request throws or the server answers with 403 or a 5xx status.
    val failureFlag = FailureFlag()

    val titleCache = ConcurrentHashMap<String, String>()

    // Fetches a page with browser-like User-Agent and Referer headers; [z] marks the request as AJAX.
    fun fetchHtml(s: String, z: Boolean): String? {
        val b = failureFlag
        try {
            val dis = arrayOf(
                Pair2("User-Agent", "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"),
                Pair2("Referer", "https://aniworld.to/"),
            )
            val map = LinkedHashMap<String, String>(dis.size).also {
                it.putAll(dis)
            }
            if (z) {
                map["X-Requested-With"] = "XMLHttpRequest"
            }
            val lb = HttpClient3.request(s, map, 900000, null, null, 0L, 56)
            // Only 403 and 5xx set the flag. Other non-2xx codes return null without flagging.
            if (lb.code >= 500 || lb.code == 403) {
                b.failed = true
            }
            return if (lb.code in 200..<300) String(lb.body, Charsets.UTF_8) else null
        } catch (_: Exception) {
            b.failed = true
        }
        return null
    }

    // Returns a list of StreamLinks for the requested episode, or empty if nothing found.
    // [s] selects the order in which the language keys are tried.
    //
    // The first matching search result decides the series slug. For each language key,
    // up to 4 of its episode links are requested and the final URL of every successful
    // response not pointing back to aniworld.to is collected. The first language whose
    // collected URLs yield streams wins.
    suspend fun resolveEpisodeLinks(
        list: List<String>,
        q: Int,
        r: Int,
        s: Boolean
    ): List<StreamLink> {
        val list4 = ArrayList<String>(list.size)
        for (x in list) {
            list4.add(
                AnilistSearch.normalizeTitle(
                    x
                )
            )
        }
        val list5 = ArrayList<String>()
        for (o in list4) {
            // Normalized titles shorter than 3 characters never become match candidates. If none
            // remain, no search result can match.
            if (o.length >= 3) {
                list5.add(o)
            }
        }
        val set = list5.toSet()
        var s1: String? = null
        // Only the first two distinct input titles are searched, in input order.
        search@ for (str in list.distinct().take(2)) {
            val s2 = URLEncoder.encode(str, "UTF-8")
            // URLEncoder encodes spaces as "+" in form style. A literal plus is already %2B, so
            // swapping "+" for %20 only affects spaces.
            val str2 = "https://aniworld.to/ajax/seriesSearch?keyword=" + s2.replace("+", "%20")
            val b = this@AniworldClient
            val body = b.fetchHtml(
                str2,
                true
            ) ?: continue
            // A body that is not a JSON array moves on to the next title instead of failing.
            val array = try {
                JSONArray(body)
            } catch (_: Throwable) {
                null
            } ?: continue
            for (i1 in 0 until array.length()) {
                val e = array.optJSONObject(
                    i1
                ) ?: continue
                val s5 =
                    AnilistSearch.normalizeTitle(
                        e.optString(
                            "name"
                        )
                    )
                if (set.any { AnilistSearch.isSameTitle(s5, it) }) {
                    // The first match ends the search, even when its link is blank.
                    val link = e.optString("link")
                    s1 = if (link.isBlank()) null else link
                    break@search
                }
            }
        }
        // With no match, or a blank link on the first match, the result is an empty list.
        val target = s1 ?: return emptyList()

        // For example, target "x" with q=1 and r=3 gives /anime/stream/x/staffel-1/episode-3.
        val targetPath = "/anime/stream/$target/staffel-$q/episode-$r"
        val s2Url = "https://aniworld.to$targetPath"
        val s2 = fetchHtml(
            s2Url,
            false
        ) ?: return emptyList()

        // data-lang-key must come before data-link-target inside the same li tag. The reverse
        // order is not matched.
        val ql =
            Regex(
                "<li[^>]*data-lang-key=\"(\\d+)\"[^>]*data-link-target=\"([^\"]+)\""
            ).findAll(
                s2
            )
        val list2 =
            ql.map { f -> Pair2(f.groupValues[1], f.groupValues[2]) }.toList()
        val languageOrder =
            if (s) listOf("1","3","2") else listOf("2","3","1")
        for (deliberation in languageOrder) {
            // Collect the final URLs of this language's links, in page order.
            val group = list2.filter { e -> e.first == deliberation }
            val embeddedLinks = ArrayList<String>()
            for (di in group.take(
                4
            )) {
                val aniworldLink = "https://aniworld.to" + di.second
                val embedUrl = try {
                    val ke =
                        HttpClient3.client().newBuilder()
                    val unit =
                        TimeUnit.SECONDS
                    // Each link request builds its own client with a 10-second timeout.
                    ke.callTimeout(
                        10L,
                        unit
                    )
                    val le =
                        ke.build()
                    val ym1 = Request.Builder(
                    )
                    ym1.url(aniworldLink)
                    ym1.header(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
                    )
                    ym1.header(
                        "Referer",
                        "https://aniworld.to/"
                    )
                    val e1 =
                        ym1.build()
                    val d =
                        le.newCall(e1).execute()
                    try {
                        val h =
                            d.request.url.toString()
                        // The post-redirect URL is kept only when the response succeeded and it
                        // left aniworld.to.
                        if (d.isSuccessful && !h.startsWith("https://aniworld.to")) h else null
                    } finally {
                        // The response is closed on every path, including when the check throws.
                        d.close()
                    }
                } catch (_: Throwable) {
                    null
                }
                if (embedUrl != null) embeddedLinks.add(embedUrl)
            }

            // Duplicates are dropped with first-seen order preserved.
            val distinct = embeddedLinks.distinct()
            if (distinct.isNotEmpty()) {
                val yps = StreamExtractor.invokeWithDefaults(
                    distinct,
                    "https://aniworld.to/",
                    "https://aniworld.to"
                )
                val list3 = ArrayList<StreamLink>()
                for (yp in yps) {
                    list3.add(StreamLink(yp.url, null, yp.quality, yp.headers, yp.isM3U8))
                }
                // A language whose links yield no streams falls through to the next key.
                if (list3.isNotEmpty()) return list3
            }
        }
        return emptyList()
    }
}
