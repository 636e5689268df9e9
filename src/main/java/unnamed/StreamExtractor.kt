/*
 * Turns candidate links and fetched page bodies into ExtractorResult values, each holding a
 * playable URL, a quality height, request headers and an HLS flag. The page-body resolvers pull
 * the URL out of HTML or script text with regexes and layered decoding, and some of them fetch a
 * follow-up page or playlist through fetchPage. The two suspend resolvers hand a link to
 * WebFetcher while holding a permit from the shared requestLimiter. invokeWithDefaults tries the
 * allowed candidates one at a time and falls back to the page URL. HLS results take their height
 * from getMaxResolutionHeight, and the others report 720.
 */
package unnamed

import android.util.Base64
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import org.json.JSONObject
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import unnamed.MainThreadHolder as WebFetcher

object StreamExtractor {
    /**
     * Entries are matched as substrings of the lowercased host, so subdomains of a listed host are
     * blocked too.
     */
    private val BLOCKED_HOSTS = listOf("mega.nz")
    /**
     * Both suspend resolvers share these two permits, so a third concurrent resolution waits until
     * one of them finishes.
     */
    val requestLimiter = Semaphore(permits = 2)

    suspend fun resolveViaBrowserRetry(streamLink: String, referer: String): ExtractorResult? {
        // Returns null at once when no activity is held, without taking a permit.
        val activity = WebFetcher.contextRef?.get() ?: return null
        return requestLimiter.withPermit {
            val ua = "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
            val result = WebFetcher.fetchWithTimeout(activity, streamLink, ua, 22_000L, referer)
            result?.let {
                val m3u8 = it.first
                val headers = it.second
                // The check ignores case and looks anywhere in the URL, including the query
                // string. Only a matching URL costs an extra playlist fetch for its height.
                val isM3u8 = m3u8.lowercase().contains("m3u8")
                val mergedHeaders = headers + ("User-Agent" to ua)
                val quality = if (isM3u8) getMaxResolutionHeight(m3u8, headers["Referer"] ?: "") else 720
                ExtractorResult(quality, m3u8, mergedHeaders, isM3u8)
            }
        }
    }

    suspend fun resolveViaWebView(streamLink: String, referer: String): ExtractorResult? {
        val activity = WebFetcher.contextRef?.get() ?: return null
        return requestLimiter.withPermit {
            val origin = runCatching {
                val uri = URI(streamLink)
                uri.scheme + "://" + uri.host
            }.getOrNull() ?: return null
            val ua = "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
            // A run longer than 28 seconds yields null rather than throwing.
            val result = withTimeoutOrNull(28_000L) {
                WebFetcher.interceptMediaRequest(
                    streamLink,
                    origin,
                    activity,
                    ua,
                    true,
                    referer
                )
            }
            result?.let {
                val m3u8 = it.first
                val headers = it.second
                val isM3u8 = m3u8.lowercase().contains("m3u8")
                val mergedHeaders = headers + ("User-Agent" to ua)
                val quality = if (isM3u8) getMaxResolutionHeight(m3u8, headers["Referer"] ?: "") else 720
                ExtractorResult(quality, m3u8, mergedHeaders, isM3u8)
            }
        }
    }

    @JvmStatic
    fun resolveDoodStream(body: String, referer: String): ExtractorResult? {
        val passPath = Regex("/pass_md5/[^'\"]+").find(body)?.value ?: return null
        val token = Regex("token=([A-Za-z0-9]+)").find(body)?.groupValues?.get(1) ?: return null
        // Builds 10 random characters from the 62-character alphabet; the result is appended to
        // the fetched base URL.
        val shortCode = (1..10).map { "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[Random.nextInt(62)] }.joinToString("")
        // Requests referer plus the pass path with referer plus a slash as Referer, keeping at
        // most 4096 bytes. A network failure propagates as an exception.
        val responseBody = fetchPage(4096, referer + passPath, referer + "/").first ?: return null
        // The trimmed reply must itself start with http, or the function returns null.
        val base = responseBody.trim().takeIf { it.startsWith("http") } ?: return null
        val url = base + shortCode + "?token=" + token + "&expiry=" + System.currentTimeMillis()
        return ExtractorResult(720, url, mapOf(
            "Referer" to "$referer/",
            "User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
        ), false)
    }

    @JvmStatic
    fun fetchPage(maxBytes: Int, url: String, referer: String): Triple<String?, String, Int> {
        // Derives a client with an 8-second limit on the whole call, so slow hosts fail fast.
        val client = HttpClient3.client().newBuilder()
            .callTimeout(8, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36")
            .header("Referer", referer)
            .build()
        return client.newCall(request).execute().use { response ->
            val bytes = response.body?.bytes() ?: ByteArray(0)
            // Only the first maxBytes bytes of the body are kept
            val limited = if (bytes.size > maxBytes) bytes.copyOf(maxBytes) else bytes
            // The second element is the final URL after any redirects, taken from the response's
            // request rather than the URL passed in.
            Triple(String(limited, Charsets.UTF_8), response.request.url.toString(), response.code)
        }
    }

    // Highest RESOLUTION height listed in an HLS playlist, 1080 when none is found or the fetch fails
    fun getMaxResolutionHeight(url: String, referer: String): Int =
        runCatching {
            // Keeps up to 64 KiB of the playlist. For example, RESOLUTION=1280x720 and
            // RESOLUTION=1920x1080 give 1080.
            val playlist = fetchPage(65536, url, referer).first ?: ""
            Regex("RESOLUTION=\\d+x(\\d+)").findAll(playlist)
                .map { it.groupValues[1].toInt() }
                .maxOrNull() ?: 1080
        }.getOrDefault(1080)

    @JvmStatic
    fun resolveStreamtape(body: String): ExtractorResult? {
        // Captures the right-hand side of the innerHTML assignment, up to the first semicolon.
        val linkContent = Regex("getElementById\\('(?:no)?robotlink'\\)\\.innerHTML\\s*=\\s*([^;]+);").find(body)?.groupValues?.get(1) ?: return null
        val decoded = buildString {
            // Each token is either a quoted literal or a parenthesised literal followed by a chain
            // of substring calls.
            Regex("'([^']*)'|\\('([^']*)'\\)((?:\\.substring\\(\\d+\\))*)").findAll(linkContent).forEach { part ->
                if (part.groupValues[2].isEmpty() && part.groupValues[3].isEmpty()) {
                    append(part.groupValues[1])
                } else {
                    // Each substring(n) drops n leading characters, so
                    // ('xyzcd').substring(1).substring(1) becomes zcd. After the literal 'ab' this
                    // gives abzcd.
                    var value = part.groupValues[2]
                    Regex("""substring\((\d+)\)""").findAll(part.groupValues[3]).forEach { match ->
                        value = value.drop(match.groupValues[1].toInt())
                    }
                    append(value)
                }
            }
        }
        // A protocol-relative result gets https: prefixed. Anything that still does not start with
        // http yields null.
        val url = decoded.takeIf { it.startsWith("//") }?.let { "https:$it" } ?: decoded
        return url.takeIf { it.startsWith("http") }?.let {
            ExtractorResult(720, it, mapOf(
                "Referer" to "https://streamtape.com/",
                "User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
            ), false)
        }
    }

    @JvmStatic
    fun resolveMp4Upload(body: String, link: String): ExtractorResult? =
        if (link.contains("mp4upload", ignoreCase = true))
            /**
             * Only runs when the link names the host, and it takes the first quoted src ending in
             * .mp4, optionally followed by a query.
             */
            Regex("""src:\s*"(https?://[^"]+\.mp4[^"]*)"""").find(body)?.groupValues?.get(1)?.let {
                ExtractorResult(720, it, mapOf(
                    "Referer" to "https://www.mp4upload.com/",
                    "User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
                ), false)
            }
        else null

    @JvmStatic
    fun resolveJsonSource(body: String): ExtractorResult? {
        // Takes the first quoted string inside a JSON script tag, allowing an optional opening
        // bracket.
        val payload = Regex("<script[^>]*type=\"application/json\"[^>]*>\\s*\\[?\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1) ?: return null
        // ROT13 over ASCII letters
        val scrambled = payload.map { char -> when (char) { in 'A'..'Z' -> 'A' + ((char - 'A' + 13) % 26); in 'a'..'z' -> 'a' + ((char - 'a' + 13) % 26); else -> char } }.joinToString("")
        // Removes each of the seven marker sequences wherever it appears, before the first Base64
        // decode.
        val stripped = listOf("@\$", "^^", "~@", "%?", "*~", "!!", "#&").fold(scrambled) { value, pattern -> value.replace(pattern, "") }
        // ISO_8859_1 maps each byte to exactly one char, so the shift lowers every byte's code by
        // 3; for example, code 100 becomes 97.
        val shifted = runCatching { base64DecodePadded(stripped).toString(Charsets.ISO_8859_1).map { char -> (char.code - 3).toChar() }.joinToString("") }.getOrNull() ?: return null
        val reversed = shifted.reversed()
        val jsonBody = runCatching { JSONObject(base64DecodePadded(reversed).toString(Charsets.UTF_8)) }.getOrNull() ?: return null
        val streamUrl = jsonBody.optString("source").takeIf { it.startsWith("http") } ?: return null
        // No Referer is sent with the playlist request, and the result is flagged as HLS without
        // checking the URL.
        return ExtractorResult(getMaxResolutionHeight(streamUrl, ""), streamUrl, mapOf("User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"), true)
    }

    @JvmStatic
    fun resolvePackedScript(body: String, baseUrl: String): ExtractorResult? {
        // Matches from the packer call to the end of the body. The next regex then extracts the
        // payload, the radix, the word count and the dictionary.
        val packed = Regex("eval\\(function\\(p,a,c,k,e,d\\).*", RegexOption.DOT_MATCHES_ALL).find(body)?.value ?: return null
        val payload = Regex("\\}\\('(.*)',(\\d+),(\\d+),'(.*?)'\\.split\\('\\|'\\)", RegexOption.DOT_MATCHES_ALL).find(packed) ?: return null
        val content = payload.groupValues[1].replace("\\'", "'")
        val base = payload.groupValues[2].toInt()
        val count = payload.groupValues[3].toInt()
        val dictionary = payload.groupValues[4].split("|")
        // Unpack p,a,c,k,e,d: each encoded word maps to its dictionary entry, or to itself when the entry is empty
        val replacements = HashMap<String, String>(count)
        // Every index from 0 to count-1 gets its own distinct key, so the loop order does not
        // change the map.
        for (index in (count - 1) downTo 0) {
            val key = encodeBase36(base, index)
            replacements[key] = dictionary.getOrNull(index)?.takeIf { it.isNotEmpty() } ?: key
        }
        // Word tokens without a key are left as they are.
        val resolvedScript = content.replace("\\b\\w+\\b".toRegex()) { replacements[it.value] ?: it.value }
        // A wurl assignment takes precedence and gives a non-HLS result with a fixed Referer.
        Regex("wurl\\s*=\\s*\"([^\"]+)\"").find(resolvedScript)?.groupValues?.get(1)?.let { wurl ->
            val url = if (wurl.startsWith("//")) "https:$wurl" else wurl
            return ExtractorResult(720, url, mapOf(
                "Referer" to "https://mixdrop.top/",
                "User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
            ), false)
        }
        // Tries an absolute .m3u8 literal first, then a root-relative one prefixed with baseUrl,
        // which is expected without a trailing slash.
        val scriptUrl = Regex("""["'](https?://[^"']+\.m3u8[^"']*)["']""").find(resolvedScript)?.groupValues?.get(1)
            ?: Regex("""["'](/[^"']+\.m3u8[^"']*)["']""").find(resolvedScript)?.groupValues?.get(1)?.let { baseUrl + it } ?: return null
        val quality = getMaxResolutionHeight(scriptUrl, "$baseUrl/")
        return ExtractorResult(quality, scriptUrl, mapOf(
            "Referer" to "$baseUrl/",
            "User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
        ), true)
    }

    /**
     * Candidates are tried sequentially and the first non-null result wins. The list therefore
     * holds at most one element and is empty only when the fallback also fails.
     */
    suspend fun invokeWithDefaults(list: List<String>, url: String, referer: String, useWeb: Boolean = true): List<ExtractorResult> =
        coroutineScope {
            listOfNotNull(list.filter { isAllowedHost(it) }.firstNotNullOfOrNull { link ->
                if (useWeb) resolveViaWebView(link, referer) else resolveViaBrowserRetry(link, referer)
            } ?: resolveViaBrowserRetry(url, referer))
        }

    /**
     * Pads to a multiple of four: a 6-character input gets two equals signs, and an 8-character
     * input gets none.
     */
    fun base64DecodePadded(input: String): ByteArray =
        Base64.decode(input + "=".repeat((4 - input.length % 4) % 4), Base64.DEFAULT)

    fun encodeBase36(base: Int, value: Int): String {
        // Digits 0 to 35 use lowercase base-36 characters, and digits 36 to 61 map to the codes 65
        // to 90. With base 62, value 40 gives E.
        val digit = if (value % base > 35) ((value % base) + 29).toChar().toString() else Integer.toString(value % base, 36)
        // Recurses on value / base for the higher digits, so base 62 with value 70 gives 1
        // followed by 8, which is 18.
        return if (value < base) digit else encodeBase36(base, value / base) + digit
    }

    @JvmStatic
    fun isAllowedHost(url: String): Boolean {
        // Links that cannot be parsed and links without a host are treated as not allowed.
        val host = runCatching { URI(url).host?.lowercase() }.getOrNull() ?: return false
        return BLOCKED_HOSTS.none { host.contains(it) }
    }
}
