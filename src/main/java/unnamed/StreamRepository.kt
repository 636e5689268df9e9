/*
 * Finds live-sports feeds for an event and ranks them by measured stream quality. fetchSchedule
 * pulls schedule JSON from every candidate path of the configured site, and loadStreams matches
 * the entries to the event's teams or category. loadStreams then turns the matched sources into
 * FeedEntry items, which are either direct playlist URLs or keys (embed:, hora:, web:) that
 * resolveStream later turns into URLs. prefetchQualities measures each feed in the background by
 * timing a download of the last segment of its playlist. The results are stored per channel key,
 * and sortStreams and prioritizeStreams read them to order and relabel the feeds. Several
 * concurrent maps and sets keyed by channelName carry the shared state: quality, failure times,
 * resolved URLs, labels, and the secondary and named channel sets.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URI
import java.text.Normalizer
import java.util.Locale
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import android.os.Handler
import android.os.Looper

object StreamRepository {

    var primaryCache: Pair<*, *>? = null
    /**
     * The merged schedule and the time it was fetched. fetchSchedule reads it under scheduleLock
     * and writes it only when the fetch returned at least one item.
     */
    var scheduleCache: Pair<List<ScheduleItem>, Long>? = null
    /**
     * Fallback context for resolving web: sources when resolveStream gets no context. While it is
     * null, those sources resolve to null.
     */
    var appContext: Context? = null
    var secondaryCache: Pair<*, *>? = null

    /**
     * Each path is appended to getSite() by fetchChannels. fetchSchedule fetches all of them
     * concurrently, and a path that fails counts as an empty list.
     */
    val CANDIDATE_PATHS: List<String> = listOf(
        "", "/test/processed_matches_prioritized.json", "/test/processed_matches_other.json",
        "/main.json", "/cfd/schedule.json", "/test/4k.json", "/sport/nfl.json",
        "/sport/f1.json", "/test/sd/categories/American_Football.json",
        "/test/sd/categories/Baseball.json", "/test/sd/categories/Ice_Hockey.json",
        "/test/sd/categories/Boxing.json", "/test/test/sports_data/basketball.json",
        "/test/test/sports_data/car_racing.json", "/test/test/sports_data/golf.json"
    )
    /**
     * Serializes fetchSchedule, so concurrent callers wait for one fetch and then get its cached
     * result instead of each requesting every path.
     */
    private val scheduleLock = Mutex()
    /**
     * Request headers captured by a WebView resolution, keyed by the media URL it produced.
     * getHeaders looks them up so later requests to that stream send the same headers.
     */
    private val hostHeaders = ConcurrentHashMap<String, Map<String, String>>()
    /**
     * Source key to resolved URL and the time it was resolved. resolveStream treats entries as
     * valid for 3 minutes, or, for web: keys, for as long as the page stays in
     * WebResolver.activeUrls.
     */
    private val resolvedCache = ConcurrentHashMap<String, Pair<String, Long>>()
    @JvmField val resolvedAt = resolvedCache
    /**
     * Limits WebView resolutions that run on appContext (resolveStream called without a context)
     * to three at a time.
     */
    private val webPermits = Semaphore(3)

    // Team location prefix -> cities that channel names may use instead
    private val leagueAliases: Map<String, List<String>> = mapOf(
        "minnesota" to listOf("minneapolis", "st paul"),
        "new england" to listOf("boston", "providence"),
        "tennessee" to listOf("nashville"),
        "arizona" to listOf("phoenix"),
        "carolina" to listOf("charlotte", "raleigh"),
        "tampa bay" to listOf("tampa"),
        "green bay" to listOf("milwaukee"),
        "golden state" to listOf("san francisco", "oakland"),
        "utah" to listOf("salt lake city"),
        "indiana" to listOf("indianapolis"),
        "colorado" to listOf("denver"),
        "florida" to listOf("miami", "fort lauderdale"),
        "texas" to listOf("dallas", "arlington"),
        "vegas" to listOf("las vegas"),
        "washington" to listOf("washington"),
        "new jersey" to listOf("new york", "newark"),
        "anaheim" to listOf("los angeles"),
        "" to listOf("san francisco"),
        "oklahoma city" to listOf("oklahoma city"),
        "kansas city" to listOf("kansas city")
    )
    /**
     * loadStreams drops hora: sources whose name contains one of these words, so news channels are
     * not offered as game feeds.
     */
    private val newsPattern = Regex(
        "\\b(news|bloomberg|quicktake|cnbc|weather|msnbc|cnn)\\b",
        RegexOption.IGNORE_CASE
    )
    /** The secondary feeds (shared or regional channels), by channel key; ItemComparator reads it from Java. */
    @JvmField val excludedKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * Feeds in this set are skipped by prioritizeStreams and placed after all primary feeds by
     * sortStreams.
     */
    private val secondaryKeys: MutableSet<String> = excludedKeys
    private val horaNamePattern = Regex("", RegexOption.IGNORE_CASE)
    /**
     * Channel names containing one of these words are not tested against the teams' cities in
     * loadStreams.
     */
    private val networkPattern = Regex(
        "\\b(sports?|news|network|deportes|business)\\b",
        RegexOption.IGNORE_CASE
    )
    /**
     * English sources with a specific channel name. sortStreams puts unmeasured feeds from this
     * set ahead of the other unmeasured primary feeds.
     */
    private val namedChannelKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Used with matches(), so the whole trimmed name must fit. A name that starts with a generic
     * word, such as "Backup 2" or "HD feed", counts as generic, and so does a name made only of
     * digits and spaces.
     */
    private val genericNamePattern = Regex(
        "^(stream|feed|link|server|source|embed|admin|golf|hotel|live24|main|hd|sd|backup|alt)\\b.*|^\\s*\\d*\\s*$",
        RegexOption.IGNORE_CASE
    )
    /**
     * Tag per source URL that sortStreams appends to a feed's label: "International" for shared
     * sources, or the display language for non-English ones.
     */
    private val feedLabels = ConcurrentHashMap<String, String>()
    @JvmField val internationalLabels: ConcurrentHashMap<String, String> = feedLabels
    /**
     * Results of isPlayable per playlist URL. An entry older than 3 minutes is probed again.
     */
    private val playableCache = ConcurrentHashMap<String, PlayableEntry>()
    /**
     * At most ten isPlayable probes run at once.
     */
    private val probePermits = Semaphore(10)
    private val httpClient by lazy { OkHttpClient() }
    /**
     * Captures the height from a variant's RESOLUTION attribute; for example, RESOLUTION=1280x720
     * gives 720.
     */
    private val resolutionPattern = Regex("RESOLUTION=\\d+x(\\d+)")
    /**
     * Channel key to measured quality. Optional.empty marks a recent failure, and a missing key
     * means the feed was never measured or its entry expired in getCachedQuality.
     */
    private val qualityCache = ConcurrentHashMap<String, Optional<QualityInfo>>()
    /**
     * The running measurement per channel key, so prefetchQualities does not start a second one
     * while the first is still active.
     */
    private val qualityJobs = ConcurrentHashMap<String, Deferred<QualityInfo?>>()
    /**
     * SupervisorJob keeps one failing measurement from cancelling the others, and the IO
     * dispatcher runs the blocking HTTP calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Channel key to resolved stream URL without its query string. sortStreams treats feeds with
     * the same value as one stream.
     */
    private val resolvedUrls = ConcurrentHashMap<String, String>()
    /**
     * When each channel key last failed. getCachedQuality ages failure entries from this time.
     */
    private val failedAt = ConcurrentHashMap<String, Long>()

    /** The quality probes' failure times and results by channel key, for DataSyncWorker's probe. */
    val probeFailures: MutableMap<String, Long> get() = failedAt
    val probeResults: MutableMap<String, Optional<QualityInfo>> get() = qualityCache
    val extraPermits = Semaphore(2)
    /**
     * Captures a segment duration; for example, "#EXTINF:6.006," gives 6.006.
     */
    private val extinfPattern = Regex("#EXTINF:([\\d.]+)")
    val KNOWN_CHANNELS: List<String> = listOf(
        "ESPN", "ESPN2", "", "ESPNEWS", "Fox Sports 1", "Fox Sports 2", "NFL Network",
        "NFL RedZone", "", "MLB Network", "NHL Network", "CBS Sports Network", "", "",
        "", "", "SEC Network", "ACC Network", "Golf Channel", "Tennis Channel", "", "",
        "", ""
    )
    /** The channel titles in display order (KNOWN_CHANNELS), as Java reads them (ValueExtractor sorts channel items by it). */
    @JvmField val channelNames: List<String> = KNOWN_CHANNELS
    val altHttpClient by lazy { OkHttpClient() }
    private val stopWords = setOf(
        "", "", "", "", "united", "city", "real", "club", "state", "university",
        "college", "the", "", "", "", "", "new", "", "saint", "county", "athletic",
        "sporting", "", ""
    )
    private val diacriticsPattern = Regex("")
    private val symbolPattern = Regex("")
    /**
     * Memo for normalizeName, keyed by the raw input.
     */
    private val normalizedNames = ConcurrentHashMap<String, String>()
    /**
     * Memo for nameVariants, keyed by "name|shortName".
     */
    private val nameVariantCache = ConcurrentHashMap<String, List<String>>()
    // The blank entries stand for words this build doesn't name; a blank never counts as a qualifier
    // (the word after a name that ends the title is blank).
    private val qualifierWords = setOf(
        "state", "", "tech", "", "", "atlantic", "international", "gulf", "southern",
        "christian", "poly"
    ) - ""

    /**
     * header() replaces any earlier value for a name, so a User-Agent in the caller's headers
     * overrides the default one set here.
     */
    fun buildRequest(url: String, headers: Map<String, String>): Request {
        val builder = Request.Builder()
        builder.url(url)
        builder.header("User-Agent", "Mozilla/5.0 (Linux; Android 14; DemoPlayer) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")
        headers.forEach { (k, v) ->
            builder.header(k, v)
        }
        return builder.build()
    }

    /**
     * Compares channel keys, so two entries with the same URL (or the same key when there is no
     * URL) count as one channel even when their labels differ.
     */
    fun isSameChannel(first: FeedEntry, second: FeedEntry): Boolean =
        channelName(first) == channelName(second)

    /**
     * Builds the normalized spellings that loadStreams looks for in schedule titles: the full
     * name, the short name, and shortened forms of the full name. Each form is kept only when it
     * is long enough and not a stop word, and duplicates are removed. The list is computed once
     * per name and short-name pair.
     */
    fun nameVariants(sr: TeamInfo): List<String> {
        val name = sr.name
        val shortName = sr.shortName
        val key = "$name|$shortName"
        return nameVariantCache.getOrPut(key) {
            val normalized = normalizeName(name)
            val tokens = normalized.split(*charArrayOf())
            listOfNotNull(
                normalized,
                normalizeName(shortName).takeIf { it.length >= 4 && it !in stopWords },
                tokens.lastOrNull()?.takeIf { it.length >= 4 && it !in stopWords },
                tokens.dropLast(1).joinToString(" ").takeIf { tokens.size >= 3 && it.length >= 4 },
                tokens.dropLast(1).joinToString(" ").takeIf { tokens.size == 2 && it.length >= 5 && it !in stopWords },
                tokens.dropLast(2).joinToString(" ").takeIf { tokens.size >= 4 && it.length >= 4 },
                normalized.split(*charArrayOf()).filter { it !in stopWords }.joinToString(" ")
                    .takeIf { it.length >= 4 && it != normalized }
            ).distinct()
        }
    }

    /**
     * Padding both strings with spaces allows only whole-word or whole-phrase matches. For
     * example, "new york rangers" contains "york" but not "yor", and a blank needle never matches.
     */
    fun containsWord(s: String, s1: String): Boolean =
        s1.isNotBlank() && " $s ".contains(" $s1 ")

    // Feeds with enough measured bandwidth first, everything else keeps its order
    fun prioritizeStreams(i: Int, list: List<FeedEntry>): List<FeedEntry> {
        // To be eligible, a feed must be primary, have a known height no more than 40 above the
        // limit, and have a speed ratio of at least 1.3. With i = 720, a 720 feed passes and a
        // 1080 feed does not.
        val eligible = ArrayList<FeedEntry>()
        for (item in list) {
            if (channelName(item) in secondaryKeys) continue
            val height = getHeight(item) ?: continue
            if (height > i + 40) continue
            val quality = getCachedQuality(item)?.orElse(null)?.speedRatio ?: 0.0
            if (quality >= 1.3) eligible.add(item)
        }
        // The eligible feeds come first, tallest first. Every other feed follows in its original
        // order, minus any whose channel key is already among the eligible ones.
        val eligibleSorted = eligible.sortedWith(compareByDescending<FeedEntry> { getHeight(it) ?: 0 })
        val remaining = ArrayList<FeedEntry>()
        for (item in list) {
            val channel = channelName(item)
            if (eligibleSorted.any { channelName(it) == channel }) continue
            remaining.add(item)
        }
        return eligibleSorted + remaining
    }

    @JvmStatic
    fun getHeight(gx: FeedEntry): Int? =
        getCachedQuality(gx)?.orElse(null)?.takeIf { it.resolutionKnown }?.height

    @JvmStatic
    fun getEmbedSite(): String {
        // optString gives an empty string for a missing key, and a missing config gives one too.
        val config = ClientProvider.config
        return config?.optJSONObject("sports")?.optString("embedSite") ?: ""
    }

    fun getHora(): String {
        val config = ClientProvider.config
        return config?.optJSONObject("sports")?.optString("hora") ?: ""
    }

    fun getSite(): String {
        val config = ClientProvider.config
        return config?.optJSONObject("sports")?.optString("site") ?: ""
    }

    /**
     * Tries the exact URL first, then any stored URL with the same host. If several hosts match,
     * which entry wins depends on the map's iteration order. A null or unparseable URL gets no
     * headers.
     */
    fun getHeaders(s: String?): Map<String, String> {
        if (s == null) return emptyMap()
        val existing = hostHeaders[s]
        if (existing != null) return existing
        val host = runCatching { Uri.parse(s).host }.getOrNull() ?: return emptyMap()
        for (entry in hostHeaders) {
            if (runCatching { Uri.parse(entry.key).host }.getOrNull() == host) {
                return entry.value
            }
        }
        return emptyMap()
    }

    /**
     * Drops the scheme so the quoted pattern matches the host and path whether the link uses http
     * or https.
     */
    fun quoteBase(s: String): String =
        Pattern.quote(s.substringAfter("://"))

    /**
     * A direct feed is keyed by its URL, a keyed feed by its source key, and a feed with neither
     * by its label.
     */
    fun channelName(gx: FeedEntry): String =
        gx.url ?: gx.id ?: gx.label

    /** The key of a feed in the quality cache and the feed sets (= channelName), for Java callers. */
    @JvmStatic
    fun getKey2(gx: FeedEntry): String = channelName(gx)

    // Successful measurements stay valid for 10 minutes, failures for a shorter time
    fun getCachedQuality(gx: FeedEntry): Optional<QualityInfo>? {
        // A success ages from its own measuredAt, and a failure from failedAt. A failure with no
        // recorded time counts from 0 and is therefore already expired. Failures stay valid for 30
        // s for hora: keys and 2 min for others.
        val value = qualityCache[channelName(gx)] ?: return null
        val checkedAt = if (value.isPresent) value.get().measuredAt else failedAt[channelName(gx)] ?: 0L
        val age = System.currentTimeMillis() - checkedAt
        val ttl = if (channelName(gx).startsWith("hora:")) 30_000L else 120_000L
        val maxAge = if (value.isPresent) 600_000L else ttl
        if (age < maxAge) return value
        // Removes the entry only if it is still the same value, so a result written concurrently
        // by a new measurement is not lost.
        qualityCache.remove(channelName(gx), value)
        return null
    }

    /**
     * failedAt is written first so that getCachedQuality always finds a time for the empty entry.
     */
    fun markUnavailable(gx: FeedEntry) {
        failedAt[channelName(gx)] = System.currentTimeMillis()
        qualityCache[channelName(gx)] = Optional.empty<QualityInfo>()
    }

    /**
     * Used for titles without spaces. Each variant is compacted, so "los angeles lakers" becomes
     * "losangeleslakers", and it must be at least 4 characters and appear inside the title.
     */
    fun matchesTeam(s: String, sr: TeamInfo): Boolean =
        nameVariants(sr).any { it.replace(" ", "").let { compact -> compact.length >= 4 && s.contains(compact) } }

    // Follows one level of master playlist to the variant with the highest resolution
    fun fetchPlaylist(streamUrl: String, depth: Int, height: Int?): PathResult? {
        // Reads at most 64 KiB of the body. A 4xx response or a body that fails the playlist check
        // throws. Any status outside 2xx and 4xx gives null.
        val request = buildRequest(streamUrl, getHeaders(streamUrl))
        val (code, body) = httpClient.newCall(request).execute().use { response ->
            val bytes = response.body?.byteStream()?.use { readUpTo(it, 65536) } ?: ByteArray(0)
            response.code to String(bytes, Charsets.UTF_8)
        }
        if (code in 400..499) throw InvalidStreamException()
        if (code in 200..299) {
            if (!body.trimStart().startsWith("")) throw InvalidStreamException()
            if (!body.contains("")) return PathResult(streamUrl, body, height)
            if (depth <= 1) {
                val lines = body.lines().map { it.trim() }
                val variants = ArrayList<Pair<String, Int?>>()
                // Each variant is the next non-empty line that is not a comment after its tag
                // line, paired with the height from that line's RESOLUTION attribute, if any.
                lines.forEachIndexed { index, line ->
                    if (line.startsWith("")) {
                        val next = lines.drop(index + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") }
                        if (next != null) {
                            val resolution = resolutionPattern.find(line, 0)?.groupValues?.get(1)?.toIntOrNull()
                            variants.add(next to resolution)
                        }
                    }
                }
                // Picks the tallest variant, with unknown heights counting as 0. For example, with
                // variants of 720 and 1080, the 1080 variant is chosen. A master playlist with no
                // variants is invalid.
                val best = variants.maxByOrNull { it.second ?: 0 } ?: throw InvalidStreamException()
                // Variant paths may be relative, so they are resolved against the master
                // playlist's URL. Spaces are encoded first so URI accepts them.
                val next = URI(streamUrl).resolve(best.first.replace(" ", "%20")).toString()
                // The chosen height is passed down, so the PathResult of the media playlist
                // reports it. Only depths up to 1 follow a master playlist.
                return fetchPlaylist(next, depth + 1, best.second)
            }
        }
        return null
    }

    // Whole-word match that is not followed by a qualifier such as "state" or "tech"
    fun containsPhrase(s: String, s1: String): Boolean {
        // Checks every occurrence of the needle in turn. In "ohio state vs michigan", the needle
        // "ohio" is followed by the qualifier "state", and with no other occurrence the result is
        // false. "michigan" is followed by nothing, so it matches.
        if (!containsWord(s, s1)) return false
        val body = " $s "
        val needle = " $s1 "
        var idx = 0
        while (true) {
            idx = body.indexOf(needle, idx)
            if (idx < 0) return false
            val next = body.substring(idx + needle.length).substringBefore(' ')
            if (next !in qualifierWords) return true
            // Moving one character past the last hit lets indexOf find a later occurrence of the
            // same phrase.
            idx++
        }
    }

    fun normalizeName(s: String): String =
        normalizedNames.getOrPut(s) {
            diacriticsPattern
                .replace(Normalizer.normalize(s, Normalizer.Form.NFD), "")
                .lowercase(Locale.ROOT)
                .let { symbolPattern.replace(it, " ") }
                .trim()
        }

    fun storeQuality(gx: FeedEntry, i: Int) {
        // A non-positive height is ignored. The stored entry keeps the current speed and duration,
        // or uses 2.0 and 99.0 when there is none; a speed of 2.0 counts as fast. Because
        // measuredAt is set anew, the entry gets a fresh 10-minute lifetime.
        if (i <= 0) return
        val current = getCachedQuality(gx)?.orElse(null)
        qualityCache[channelName(gx)] = Optional.of(
            QualityInfo(
                height = i,
                speedRatio = current?.speedRatio ?: 2.0,
                resolutionKnown = true,
                playlistDuration = current?.playlistDuration ?: 99.0
            )
        )
    }

    // Orders feeds by measured quality, drops duplicates and relabels them "Feed n"
    fun sortStreams(list: List<FeedEntry>, gx: FeedEntry?): List<FeedEntry> {
        val isFast: (QualityInfo) -> Boolean = { it.speedRatio >= 1.3 }
        val isPrimary: (FeedEntry) -> Boolean = { channelName(it) !in secondaryKeys }
        val currentKey = gx?.let { channelName(it) }
        // Feeds with a valid successful measurement.
        val measured = ArrayList<Pair<FeedEntry, QualityInfo>>()
        for (item in list) {
            val quality = getCachedQuality(item)
            if (quality != null && quality.isPresent) {
                measured.add(item to quality.get())
            }
        }
        val failed = ArrayList<FeedEntry>()
        // Feeds that failed recently, except the one playing now. They are left out of the result
        // unless nothing else remains.
        for (item in list) {
            val quality = getCachedQuality(item)
            if (quality != null && !quality.isPresent && channelName(item) != currentKey) {
                failed.add(item)
            }
        }
        val failedSet = failed.toSet()
        val unmeasured = ArrayList<FeedEntry>()
        // Feeds with no cache entry, plus the playing feed when its cached value is a failure, so
        // it stays in the list.
        for (item in list) {
            if (getCachedQuality(item) != null) {
                val quality = getCachedQuality(item)
                if (quality == null || quality.isPresent || channelName(item) != currentKey) {
                    continue
                }
            }
            unmeasured.add(item)
        }
        // Fast feeds first, then taller, then faster.
        val sortedMeasured = measured.sortedWith(
            compareByDescending<Pair<FeedEntry, QualityInfo>> { isFast(it.second) }
                .thenByDescending { it.second.height }
                .thenByDescending { it.second.speedRatio }
        )
        val fastPrimary: List<Pair<FeedEntry, QualityInfo?>> =
            sortedMeasured.filter { isPrimary(it.first) && isFast(it.second) }
        val namedPending: List<Pair<FeedEntry, QualityInfo?>> = unmeasured
            .filter { isPrimary(it) && channelName(it) in namedChannelKeys }
            .map { it to null }
        val otherPending: List<Pair<FeedEntry, QualityInfo?>> = unmeasured
            .filter { isPrimary(it) && channelName(it) !in namedChannelKeys }
            .map { it to null }
        val slowPrimary: List<Pair<FeedEntry, QualityInfo?>> =
            sortedMeasured.filter { isPrimary(it.first) && !isFast(it.second) }
        val secondaryMeasured: List<Pair<FeedEntry, QualityInfo?>> =
            sortedMeasured.filter { !isPrimary(it.first) }
        val secondaryPending: List<Pair<FeedEntry, QualityInfo?>> = unmeasured
            .filter { !isPrimary(it) }
            .map { it to null }
        // The group order is: fast primary feeds, unmeasured named primaries, other unmeasured
        // primaries, slow primaries, measured secondaries, and unmeasured secondaries.
        val ordered = fastPrimary + namedPending + otherPending + slowPrimary + secondaryMeasured + secondaryPending

        // Feeds that lead to the same resolved stream as the playing one are dropped, so a feed is
        // not offered twice.
        val currentGroup = gx?.let { resolvedUrls[channelName(it)] ?: channelName(it) }
        val seen = HashSet<String>()
        var deduped = ArrayList<Pair<FeedEntry, QualityInfo?>>()
        for (entry in ordered) {
            val feed = entry.first
            val group = resolvedUrls[channelName(feed)] ?: channelName(feed)
            // The playing feed is always kept and never enters the seen set. For every other feed,
            // only the first one in each group survives. For example, two keys that resolved to
            // the same URL keep only the higher-ranked one.
            if (channelName(feed) != currentKey && (group == currentGroup || !seen.add(group))) {
                continue
            }
            deduped.add(entry)
        }
        if (deduped.isEmpty()) {
            // Falls back to the input without recent failures, or to the whole input if every feed
            // failed.
            val remaining = list.filter { it !in failedSet }
            return if (remaining.isEmpty()) list else remaining
        }
        val currentEntry = if (currentKey != null) deduped.firstOrNull { channelName(it.first) == currentKey } else null
        if (currentEntry != null) {
            // Keep the currently playing feed at the position it had before
            val remaining = list.filter { it !in failedSet }
            // The playing feed keeps the index it had in the list without failures. If it is not
            // found (-1), it moves to the front; for example, if it was third, it goes back to
            // index 2.
            val index = remaining.indexOfFirst { channelName(it) == currentKey }
            val position = index.coerceIn(0, deduped.size - 1)
            deduped = ArrayList(deduped - currentEntry)
            val size = deduped.size
            deduped.add(if (position > size) size else position, currentEntry)
        }
        // Every feed gets a new "Feed n" label with resolution text and the feedLabels tag, and
        // keeps only its URL and id, so the original label is replaced.
        val result = ArrayList<FeedEntry>(deduped.size)
        deduped.forEachIndexed { index, (feed, quality) ->
            val number = index + 1
            val alt = feed.label.endsWith("")
            val resolution = if (quality != null && quality.resolutionKnown && quality.height >= 2160) {
                ""
            } else if (quality != null && quality.resolutionKnown) {
                if (quality.height > 0) "" + quality.height + "" else if (alt) "" else ""
            } else {
                if (alt) "" else ""
            }
            val tag = feedLabels[channelName(feed)]?.let { "" + it } ?: ""
            result.add(FeedEntry("Feed " + number + resolution + tag, feed.url, feed.id))
        }
        return result
    }

    fun leagueNames(sr: TeamInfo): List<String> {
        // The location part of the normalized team name (all tokens but the last), followed by the
        // aliases of its matching entry. For example, "tampa bay" gives ["tampa bay", "tampa"].
        val primary = normalizeName(sr.name).split(*charArrayOf()).dropLast(1).joinToString(" ")
        val aliases = leagueAliases.entries
            .firstOrNull { primary == it.key || primary.startsWith(it.key + " ") }
            ?.value ?: emptyList()
        return listOf(primary) + aliases
    }

    fun prefetchQualities(list: List<FeedEntry>) {
        for (item in list) {
            // Skips feeds with a valid cached result, including recent failures, and feeds whose
            // measurement is still running. The jobs are not awaited, so their results appear in
            // qualityCache later.
            if (getCachedQuality(item) != null) continue
            val job = qualityJobs[channelName(item)]
            if (job != null && job.isActive) continue
            qualityJobs[channelName(item)] = scope.async {
                try {
                    // Any exception, including InvalidStreamException, becomes a recorded failure.
                    // A playlist that returns a non-success status is instead stored as a success
                    // with height 0 and speed 0.
                    measureQuality(item).also { qualityCache[channelName(item)] = Optional.of(it) }
                } catch (e: Exception) {
                    markUnavailable(item)
                    null
                }
            }
        }
    }

    @JvmStatic
    fun fetchChannels(s: String): List<ScheduleItem> {
        // The response must be 200 and a JSON array; otherwise the result is empty. A malformed
        // array throws, and fetchSchedule catches that.
        val url = getSite() + s
        val response = HttpClient.fetch(
            url,
            mapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
                "Referer" to getSite() + "/"
            )
        )
        if (response.code == 200) {
            val body = String(response.body, Charsets.UTF_8).trim()
            if (body.startsWith("[")) {
                val arr = JSONArray(body)
                val result = ArrayList<ScheduleItem>()
                for (idx in 0 until arr.length()) {
                    val item = arr.optJSONObject(idx) ?: continue
                    var name = item.optString("name")
                    if (name.isBlank()) name = item.optString("title")
                    if (name.isBlank()) continue
                    // Timestamps given in seconds are converted to milliseconds
                    val timestamp = when {
                        // Values from 1 to 99,999,999,999 are taken as seconds; for example,
                        // 1,000,000,000 becomes 1,000,000,000,000 ms. Larger values are kept as
                        // milliseconds.
                        item.has("timestamp") -> item.optLong("timestamp").let { if (it in 1..99_999_999_999L) it * 1000L else it }
                        item.opt("date") is Number -> item.optLong("date").let { if (it in 1..99_999_999_999L) it * 1000L else it }
                        else -> 0L
                    }
                    // Items without a streams or sources array, or with no source that parses, are
                    // skipped.
                    val sourcesArray = item.optJSONArray("streams") ?: item.optJSONArray("sources") ?: continue
                    val sources = ArrayList<SourceInfo>()
                    for (j in 0 until sourcesArray.length()) {
                        val source = sourcesArray.optJSONObject(j) ?: continue
                        val info = parseSource(source) ?: continue
                        sources.add(info)
                    }
                    if (sources.isNotEmpty()) result.add(ScheduleItem(timestamp, name, sources))
                }
                return result
            }
        }
        return emptyList()
    }

    private fun parseSource(source: JSONObject): SourceInfo? {
        val rawUrl = source.optString("url")
        // A blank URL or "#" drops the source. An embed-site link becomes "embed:<id>". Either
        // form of hora channel link becomes "hora:<digits>". Anything else goes through
        // directSourceUrl, which can also drop it.
        val url: String = if (rawUrl.isBlank() || rawUrl == "#") {
            null
        } else {
            val embedMatch = Regex(quoteBase(getEmbedSite()) + "/embed/([A-Za-z0-9-]+)").find(rawUrl)
            if (embedMatch != null) {
                "embed:" + embedMatch.groupValues[1]
            } else {
                val horaMatch = Regex(
                    "(?:" + quoteBase(getSite()) + "/hora\\.html\\?type=channel&id=|" +
                        quoteBase(getHora()) + "/embed/channel/)([0-9]+)"
                ).find(rawUrl)
                if (horaMatch != null) "hora:" + horaMatch.groupValues[1] else directSourceUrl(rawUrl)
            }
        } ?: return null
        val quality = (source.optString("quality") + " " + source.optString("name") + " " +
            source.optString("channelName")).lowercase(Locale.ROOT)
        // A blank language or "Main" means no language, and "Other" becomes "Other language". Only
        // non-English sources get a display language, with its first letter capitalized; for
        // example, "spanish" becomes "Spanish".
        var language: String? = source.optString("language").trim()
        if (language.isNullOrBlank() || language.equals("Main", true)) language = null
        if (language != null && language.equals("Other", true)) language = "Other language"
        val english = language == null || language.equals("English", true) || language.equals("", true)
        // embed: sources are always preferred. loadStreams sorts preferred direct sources to the
        // front.
        val preferred = quality.split(*charArrayOf()).contains("") || url.contains("") || url.startsWith("embed:")
        val displayLanguage = if (english) {
            null
        } else {
            val value = language!!
            if (value.isNotEmpty()) value[0].toString().uppercase(Locale.ROOT) + value.substring(1) else value
        }
        // The label is the source's name, or its channelName when the name is blank.
        var label = source.optString("name")
        if (label.isBlank()) label = source.optString("channelName")
        return SourceInfo(url, preferred, english, displayLanguage, label)
    }

    // Direct playlist link, possibly wrapped in a "url" query parameter; otherwise a page for the web resolver
    private fun directSourceUrl(rawUrl: String): String? {
        // A "url" query parameter is used directly when it starts with http, and is otherwise
        // Base64-decoded. Spaces and '-' are turned into '+' and '_' into '/' before decoding. A
        // failed decode drops the source.
        val query = runCatching { Uri.parse(rawUrl).getQueryParameter("url") }.getOrNull()
        val target: String = if (query != null && !query.isBlank()) {
            if (query.startsWith("http")) {
                query
            } else {
                runCatching {
                    String(
                        Base64.decode(query.replace(' ', '+').replace('-', '+').replace('_', '/'), Base64.DEFAULT),
                        Charsets.UTF_8
                    ).trim()
                }.getOrNull() ?: return null
            }
        } else {
            rawUrl
        }
        // When the target does not pass as a direct playlist link, the raw page becomes a web: key
        // for the WebView resolver. An http page on the site's own /test.html gives null instead.
        if (!target.startsWith("http") || !target.contains("") && !target.contains("/playlist")) {
            val webUrl = rawUrl.takeIf {
                it.startsWith("http") && !it.contains(getSite().substringAfter("://") + "/test.html")
            }
            return if (webUrl != null) "web:$webUrl" else null
        }
        return target
    }

    /**
     * Stops at i bytes or at the end of the stream, whichever comes first, so it never returns
     * more than i bytes. With i <= 0 the result is empty.
     */
    fun readUpTo(stream: InputStream, i: Int): ByteArray {
        val buffer = ByteArrayOutputStream()
        val bytes = ByteArray(16384)
        while (buffer.size() < i) {
            val remaining = minOf(bytes.size, i - buffer.size())
            val read = stream.read(bytes, 0, remaining)
            if (read <= 0) break
            buffer.write(bytes, 0, read)
        }
        return buffer.toByteArray()
    }

    // Turns a source key (embed:, hora:, web:) into a playable URL, cached for 3 minutes
    suspend fun resolveStream(n: String, context: Context?): String? {
        val entry = resolvedCache[n]
        if (entry != null) {
            // A cached web: result stays valid for as long as its page is still in activeUrls,
            // with no time limit. Other keys are valid for 3 minutes.
            val valid = if (n.startsWith("web:")) {
                WebResolver.activeUrls.contains(n.removePrefix("web:"))
            } else {
                System.currentTimeMillis() - entry.second < 180_000L
            }
            if (valid) {
                if (context != null && n.startsWith("web:")) {
                    val webUrl = n.removePrefix("web:")
                    // keepAlive runs on the main thread through WebResolver's handler.
                    WebResolver.handler.post { WebResolver.keepAlive(webUrl) }
                }
                return entry.first
            }
        }
        // Each prefix goes to its own resolver. Plain URLs and unknown prefixes give null. Failed
        // resolutions are not cached, so the next call tries again.
        val url: String? = when {
            n.startsWith("embed:") -> withContext(Dispatchers.IO) { EmbedResolver.resolve(n) }
            n.startsWith("hora:") -> {
                val channelId = n.removePrefix("hora:")
                withContext(Dispatchers.IO) { EmbedResolver.resolveChannel(channelId) }
            }
            n.startsWith("web:") -> {
                val webUrl = n.removePrefix("web:")
                val resolved = if (context != null) {
                    WebResolver.resolve(
                        context, webUrl,
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
                    )
                } else {
                    // With no context, appContext is used, and no more than three such WebView
                    // resolutions run at once.
                    val fallback = appContext
                    if (fallback == null) {
                        null
                    } else {
                        webPermits.withPermit {
                            WebResolver.resolve(
                                fallback, webUrl,
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
                            )
                        }
                    }
                }
                // Stores the headers the page sent under the media URL, so getHeaders supplies
                // them to later playlist and segment requests.
                if (resolved != null) hostHeaders[resolved.first] = resolved.second
                resolved?.first
            }
            else -> null
        }
        if (url != null) resolvedCache[n] = url to System.currentTimeMillis()
        return url
    }

    suspend fun isPlayable(n: String): Boolean? {
        val entry = playableCache[n]
        // Fresh results are reused for 3 minutes.
        if (entry != null && System.currentTimeMillis() - entry.checkedAt < 180_000L) return entry.playable
        // A 2xx response gives true and any other status gives false. An exception gives null,
        // which is not cached, so the URL is probed again next time.
        val result = probePermits.withPermit {
            withContext(Dispatchers.IO) {
                runCatching {
                    httpClient.newCall(buildRequest(n, getHeaders(n))).execute().use { it.isSuccessful }
                }.getOrNull()
            }
        }
        if (result != null) {
            playableCache[n] = PlayableEntry(System.currentTimeMillis(), result)
        }
        return result
    }

    // Collects the sources of schedule entries that match the given event and builds feed entries
    suspend fun loadStreams(a: Stream): List<FeedEntry> {
        val match = a.match
        // Team events use the match's start time; other items use their own.
        val startTime = match?.startTime ?: a.startTime
        val schedule = fetchSchedule()

        // Sources listed under three or more different events are treated as general channels
        val namesByUrl = HashMap<String, MutableSet<String>>()
        for (item in schedule) {
            for (source in item.sources) {
                // For example, a source URL listed under three differently titled events ends up
                // with a set of 3 names and counts as shared. The query string is ignored when
                // URLs are compared.
                namesByUrl.getOrPut(source.url.substringBefore('?')) { HashSet() }.add(normalizeName(item.title))
            }
        }
        val sharedUrls = namesByUrl.filter { it.value.size >= 3 }.keys

        val matching = ArrayList<ScheduleItem>()
        for (item in schedule) {
            // For example, 5 hours is a window of 18,000,000 ms on either side of the start.
            val withinHours: (Long) -> Boolean = { hours -> abs(item.timestamp - startTime) <= hours * 3_600_000L }
            val title = normalizeName(item.title)
            val event = a.match
            if (event != null) {
                val awayTeam = event.awayTeam
                val homeTeam = event.homeTeam
                if (!withinHours(5L)) continue
                // Titles with spaces need a whole-phrase match for both teams. Titles without
                // spaces must be at least 8 characters long and contain both teams in compacted
                // form.
                if (title.contains(' ')) {
                    if (nameVariants(homeTeam).none { containsPhrase(title, it) }) continue
                    if (nameVariants(awayTeam).none { containsPhrase(title, it) }) continue
                } else if (title.length < 8 || !matchesTeam(title, homeTeam) || !matchesTeam(title, awayTeam)) {
                    continue
                }
            } else {
                // Events without teams are matched by the category's leading part and a keyword in
                // the title, within a wider time window. Other categories match nothing.
                val keep = when (a.category.substringBefore("")) {
                    "NASCAR" -> containsWord(title, "nascar") && withinHours(6L)
                    "Formula 1" -> (containsWord(title, "formula 1") || containsWord(title, "")) && withinHours(6L)
                    "" -> containsWord(title, "") && withinHours(12L)
                    else -> false
                }
                if (!keep) continue
            }
            matching.add(item)
        }

        val allSources = ArrayList<SourceInfo>()
        for (item in matching) allSources.addAll(item.sources)
        val seenUrls = HashSet<String>()
        // Keeps the first source per URL, ignoring the query string, in schedule order.
        val unique = allSources.filter { seenUrls.add(it.url.substringBefore('?')) }
        val candidates = unique.filter { !(it.url.startsWith("hora:") && newsPattern.containsMatchIn(it.name)) }

        val excluded = ArrayList<SourceInfo>()
        var kept: List<SourceInfo> = ArrayList()
        // keptList is the same list object as kept, so adding to it fills kept until kept is
        // reassigned further down.
        val keptList = kept as ArrayList<SourceInfo>
        for (source in candidates) {
            // Regional channels that name neither team's city are left out
            var unrelated = false
            if (source.url.startsWith("hora:")) {
                val name = source.name.trim()
                // Only sources of team events get this check. A name counts as unrelated when none
                // of the teams' location names or aliases of 3 or more characters appears in it as
                // a whole word.
                if (horaNamePattern.matches(name) && !networkPattern.containsMatchIn(name) && event(a) != null) {
                    val normalized = normalizeName(name)
                    val places = leagueNames(a.match!!.homeTeam) + leagueNames(a.match!!.awayTeam)
                    unrelated = places.none { it.length >= 3 && containsWord(normalized, it) }
                }
            }
            if (!unrelated && !sharedUrls.contains(source.url.substringBefore('?'))) {
                keptList.add(source)
            } else {
                excluded.add(source)
            }
        }
        // Shared sources are tagged "International". Excluded sources that merely name neither
        // city get no tag.
        for (source in excluded) {
            if (sharedUrls.contains(source.url.substringBefore('?'))) {
                feedLabels[source.url] = "International"
            }
        }
        // With fewer than 3 kept sources, the excluded ones are appended. They are still added to
        // secondaryKeys, so sortStreams ranks them last and prioritizeStreams skips them.
        if (kept.size < 3) kept = kept + excluded
        for (source in excluded) secondaryKeys.add(source.url)

        val english = ArrayList<SourceInfo>()
        val others = ArrayList<SourceInfo>()
        for (source in kept) {
            if (source.english) english.add(source) else others.add(source)
        }
        // Keeps every English source and at most 4 others, in their current order.
        val selected = english + others.take(4)
        for (source in selected) {
            val language = source.language
            if (language != null) feedLabels[source.url] = language
        }
        for (source in selected) {
            if (source.english && !source.name.isBlank() && !genericNamePattern.matches(source.name.trim())) {
                namedChannelKeys.add(source.url)
            }
        }

        val webSources = ArrayList<SourceInfo>()
        val directSources = ArrayList<SourceInfo>()
        for (source in selected) {
            if (source.url.startsWith("web:")) webSources.add(source) else directSources.add(source)
        }
        // Direct sources are probed concurrently with a 10 s limit. Only sources that answered
        // false are dropped, and those whose probe threw stay. If time runs out, every direct
        // source is kept unchecked.
        val checked = withTimeoutOrNull(10_000L) {
            coroutineScope {
                directSources.map { async { it to isPlayable(it.url) } }
                    .awaitAll()
                    .filter { it.second != false }
                    .map { it.first }
            }
        }
        val direct = checked ?: directSources
        // The stable sort puts preferred sources first and otherwise keeps their order. Up to 12
        // web: sources follow.
        val ordered = direct.sortedWith(compareByDescending<SourceInfo> { it.preferred }) + webSources.take(12)
        return ordered.mapIndexed { index, source ->
            val label = "Feed " + (index + 1) + (if (source.preferred) "" else "")
            val url = source.url
            // A plain URL becomes a feed with that URL and no id. A keyed source carries its key
            // as the id, so channelName keys each feed by whichever of the two it has.
            if (!url.startsWith("embed:") && !url.startsWith("web:") && !url.startsWith("hora:")) {
                FeedEntry(4, label, url, null)
            } else {
                FeedEntry(2, label, null, url)
            }
        }
    }

    private fun event(a: Stream): Match? = a.match

    // Schedule from all candidate paths, cached for 2 minutes
    suspend fun fetchSchedule(): List<ScheduleItem> = scheduleLock.withLock {
        // The lock is held during the fetch, so callers waiting on it get the result cached by the
        // first caller.
        val cached = scheduleCache
        if (cached != null && System.currentTimeMillis() - cached.second < 120_000L) {
            return@withLock cached.first
        }
        val lists = withContext(Dispatchers.IO) {
            CANDIDATE_PATHS.map { path ->
                async { runCatching { fetchChannels(path) }.getOrDefault(emptyList()) }
            }.awaitAll()
        }
        val items = lists.flatten()
        // An empty result is not cached, so the next call fetches again.
        if (items.isNotEmpty()) {
            scheduleCache = items to System.currentTimeMillis()
        }
        items
    }

    // Downloads the last segment of the playlist to estimate bandwidth against the stream's bitrate
    suspend fun measureQuality(gx: FeedEntry): QualityInfo {
        // A keyed feed is resolved with no context, so web: sources go through appContext and
        // webPermits.
        val streamUrl = gx.url
            ?: gx.id?.let { resolveStream(it, null) }
            ?: throw InvalidStreamException()
        // Recorded before the playlist is fetched, so sortStreams can group feeds by their
        // resolved stream even when the measurement fails.
        resolvedUrls[channelName(gx)] = streamUrl.substringBefore('?')
        // A non-2xx, non-4xx playlist response gives a result with height 0 and speed 0, which
        // counts as slow.
        val playlist = fetchPlaylist(streamUrl, 0, null) ?: return QualityInfo(height = 0, speedRatio = 0.0)
        val height = playlist.height
        val lines = playlist.body.lines().map { it.trim() }
        // The last line that is not a comment is taken as the newest segment. A playlist with no
        // segments is invalid.
        val lastIndex = lines.indexOfLast { it.isNotEmpty() && !it.startsWith("#") }
        if (lastIndex < 0) throw InvalidStreamException()
        // The duration comes from the last EXTINF before that segment and defaults to 6 s when it
        // is missing or not positive.
        val extinf = lines.subList(0, lastIndex).lastOrNull { it.startsWith("#EXTINF") }
        val segmentDuration = extinf
            ?.let { extinfPattern.find(it, 0)?.groupValues?.get(1)?.toDoubleOrNull() }
            ?.takeIf { it > 0.0 } ?: 6.0
        // Resolved against the URL of the media playlist actually fetched, which may be a variant
        // of streamUrl. The headers are still looked up by streamUrl.
        val segmentUrl = URI(playlist.url).resolve(lines[lastIndex].replace(" ", "%20")).toString()
        val request = buildRequest(segmentUrl, getHeaders(streamUrl))
        httpClient.newCall(request).execute().use { response ->
            val code = response.code
            if (code in 400..499) throw InvalidStreamException()
            if (!response.isSuccessful) return QualityInfo(height = 0, speedRatio = 0.0)
            val body = response.body ?: throw InvalidStreamException()
            val start = System.nanoTime()
            // Times a download of up to 1.5 MiB. A body under 1 KiB is invalid.
            val length = body.byteStream().use { readUpTo(it, 1572864).size }
            if (length < 1024) throw InvalidStreamException()
            // For example, 1,048,576 bytes read in 0.5 s is 2,097,152 B/s. A 3,000,000-byte
            // segment of 6 s is 500,000 B per media second, so the ratio is about 4.19, which
            // counts as fast. When the segment is larger than the cap, only the read part is
            // timed, but the bitrate uses the full Content-Length.
            val bytesPerSecond = length / ((System.nanoTime() - start) / 1E9)
            val contentLength = body.contentLength().takeIf { it > 0L }
            val bytesPerMediaSecond = (contentLength ?: length.toLong()) / segmentDuration
            // When the master playlist named no height, a height is chosen by a label check and
            // resolutionKnown stays false, so getHeight still returns null for this feed.
            val resolvedHeight = height ?: if (gx.label.contains("")) 1080 else 540
            val durations = ArrayList<Double>()
            for (line in lines) {
                val duration = if (line.startsWith("#EXTINF")) {
                    extinfPattern.find(line, 0)?.groupValues?.get(1)?.toDoubleOrNull()
                } else {
                    null
                }
                if (duration != null) durations.add(duration)
            }
            // The sum of all segment durations in the playlist. A total that is not positive,
            // including NaN, becomes 99.0.
            var total = 0.0
            for (duration in durations) total = duration + total
            return QualityInfo(
                height = resolvedHeight,
                speedRatio = bytesPerSecond / bytesPerMediaSecond,
                resolutionKnown = height != null,
                playlistDuration = if (!(total > 0.0)) 99.0 else total
            )
        }
    }
}

// Names this file uses for other classes: a sports item's game and the feed playlist fetch.
private typealias Stream = MediaItem
private typealias Match = LiveState
private typealias ClientProvider = RemoteConfig

/**
 * The event's game, if any, and its category, which is empty when meta is null.
 */
private val MediaItem.match: LiveState? get() = game
private val MediaItem.startTime: Long get() = startMillis
private val MediaItem.category: String get() = meta ?: ""
private val LiveState.startTime: Long get() = startTimeMillis

private typealias PathResult = FeedPlaylist

/** A fetched media playlist: its URL, text and the variant height the master named (if any). */
class FeedPlaylist(val url: String, val body: String, val height: Int?)

/**
 * A live feed's measured quality (StreamRepository): variant height (resolutionKnown when the
 * playlist named it), download speed over the stream's bitrate, the playlist's total duration and
 * when it was measured.
 */
class QualityInfo(
    val height: Int,
    val speedRatio: Double,
    val resolutionKnown: Boolean = false,
    val playlistDuration: Double = 99.0,
    val measuredAt: Long = System.currentTimeMillis(),
)

/** One source of a schedule entry: its key or URL (embed:, hora:, web: or a playlist). */
class SourceInfo(
    val url: String,
    val preferred: Boolean,
    val english: Boolean,
    val language: String?,
    val name: String,
)

/** One event of the live-sports schedule: start time (ms), title and its sources. */
class ScheduleItem(val timestamp: Long, val title: String, val sources: List<SourceInfo>)

/** Whether a playlist URL answered, and when that was checked. */
class PlayableEntry(val checkedAt: Long, val playable: Boolean)

/** A feed that is not a playable stream (4xx, not a playlist, no segments). */
class InvalidStreamException : Exception()

/**
 * Resolves sports source keys that need the embed API: "embed:<id>" through the embed site's
 * /watch API (StreamLinkFetcher's embed job), and a hora channel id through the channel page's
 * playlist link.
 */
object EmbedResolver {
    /**
     * Matches the first absolute .m3u8 URL in a page, up to the next quote or whitespace
     * character.
     */
    private val playlistPattern = Regex("https?://[^\"'\\s]+\\.m3u8[^\"'\\s]*")

    /**
     * Runs StreamLinkFetcher for the id after "embed:" as a suspend block in a child scope and
     * returns its result as a string.
     */
    suspend fun resolve(key: String): String? {
        @Suppress("UNCHECKED_CAST")
        val block = StreamLinkFetcher(key.removePrefix("embed:"), null, 2.toByte()) as suspend CoroutineScope.() -> Any?
        return coroutineScope(block) as String?
    }

    /**
     * Reads the hora base from the config on each call and fetches the channel page with a Referer
     * of that base. A non-200 response, or a page with no playlist link, gives null.
     */
    fun resolveChannel(channelId: String): String? {
        val hora = RemoteConfig.config?.optJSONObject("sports")?.optString("hora") ?: ""
        val page = hora + "/embed/channel/" + channelId
        val response = HttpClient3.request(page, mapOf("Referer" to "$hora/"), 0, null, null, 0L, 60)
        if (response.code != 200) return null
        return playlistPattern.find(String(response.body, Charsets.UTF_8), 0)?.value
    }
}

/**
 * Resolves "web:" sources by loading the page in a WebView (MainThreadHolder.fetchWithTimeout):
 * the media URL it plays and the headers it sent. activeUrls holds the pages resolved so far (their
 * resolutions stay valid), handler is the main thread's.
 */
object WebResolver {
    val activeUrls: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val handler = Handler(Looper.getMainLooper())

    /**
     * Marking a page active keeps resolveStream's cached result for it valid.
     */
    fun keepAlive(url: String) {
        activeUrls.add(url)
    }

    /**
     * Loads the page with a 12 s limit. On success, the page is added to activeUrls, which keeps
     * resolveStream's cache entry for it valid.
     */
    suspend fun resolve(context: Context, url: String, userAgent: String): Pair<String, Map<String, String>>? {
        val resolved = MainThreadHolder.fetchWithTimeout(context, url, userAgent, 12000L, url)
        if (resolved != null) activeUrls.add(url)
        return resolved
    }
}
