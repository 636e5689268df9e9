/*
 * Loads content by starting concurrent network calls in the caller's scope and waiting for them
 * together with awaitAll, so any call that throws fails its whole batch. Schedule sources are
 * queried once per date, and stream sites come from a scraped index held in SiteIndex. Each row
 * builder drops null rows and rows that are too short. Two endless loops also live here: one
 * refreshes a clock string and one waits frame by frame.
 */
package unnamed

import android.text.format.DateFormat
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date-aware sources get one request per date, so four dates mean four requests; other sources get
 * a single request with an empty query.
 */
internal suspend fun CoroutineScope.fetchDatedStreams(): List<MediaItem> {
    val zoneId = ZoneId.of("America/New_York")
    // Yesterday through two days ahead, in Eastern time.
    val queries = (-1..2).map { LocalDate.now(zoneId).plusDays(it.toLong()).format(DateTimeFormatter.BASIC_ISO_DATE) }
    val deferred = ScheduleSources.sources.flatMap { site ->
        val params = if (site.usesDates) queries.map { "dates=$it" } else listOf("")
        params.map { query -> async { fetchEvents(site, query) } }
    }
    val all = deferred.awaitAll().flatten()
    // Items with a null state are kept, and distinctBy keeps the first item per id, in source
    // order and then date order.
    return all.filter { it.state?.isExcluded() != true }.distinctBy { it.id }
}

/**
 * Waits out one frame per pass and does nothing in it, so it needs a frame clock in the context,
 * as Compose provides.
 */
internal suspend fun CoroutineScope.pollUntilInactive() {
    while (coroutineContext.isActive) {
        withFrameNanos { }
    }
}

/**
 * Re-reads the locale on each pass, so a language change shows within 15 seconds; this never
 * returns and stops only when cancelled.
 */
internal suspend fun ProduceStateScope<String>.updateClock(): Nothing {
    while (true) {
        val time = LocalTime.now()
        val locale = Locale.getDefault()
        value = time.format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "jmm"), locale))
        delay(15_000L)
    }
}

/**
 * A cached list younger than 3600000 ms is reused with no request; otherwise the index page is
 * scraped, any failure becomes an empty list, and defaults are appended without duplicates before
 * every path is fetched at once.
 */
internal suspend fun CoroutineScope.fetchStreamSites() = (
    // Cached entries are reused for an hour.
    SiteIndex.cache
        ?.takeIf { System.currentTimeMillis() - it.second < 3600000L }
        ?.first
        ?: runCatching {
            val raw = String(
                HttpFetcher.fetch(
                    url = "${SiteIndex.baseUrl()}/",
                    headers = mapOf(
                        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
                    ),
                ).body,
                Charsets.UTF_8,
            )
            // MULTILINE lets ^ match at each line start; group 2 takes the path after the base
            // URL's host, ending in .json.
            val pattern = Regex(
                """^\s*\{\s*name:\s*"([^"]+)",\s*url:\s*"https://${SiteIndex.hostOf(SiteIndex.baseUrl())}(/[^"]+\.json)"""",
                RegexOption.MULTILINE,
            )
            pattern.findAll(raw)
                .map { it.groupValues[2] }
                .filter { it.isNotBlank() }
                .distinct()
                .toList()
        }.getOrDefault(emptyList())
            .let { sites ->
                val stored = (sites + SiteIndex.defaults).toSet().toList()
                stored.also { items ->
                    if (sites.isNotEmpty()) {
                        // Caching happens only if scraping found a path, so a failed scrape
                        // returns defaults and retries on the next call.
                        SiteIndex.cache = items to System.currentTimeMillis()
                    }
                }
            }
    )
    .map { path -> async { fetchSite(path) } }
    .awaitAll()

private suspend fun CoroutineScope.fetchMovieRows() =
    TmdbApi.movieRowIds.map { id -> async { fetchMovieRow(id) } }.awaitAll()

private suspend fun CoroutineScope.fetchCollectionRows() = TmdbApi.collectionRows.map { (title, slug, id) ->
    async { fetchCollectionRow(title, slug, id) }
}.awaitAll().filterNotNull().filter { it.items.size >= 4 }

/**
 * Today is taken from the system default zone, not the Eastern zone used for schedules.
 */
private suspend fun CoroutineScope.fetchFilteredRows(): List<MediaRow> {
    return TmdbApi.datedRows
        .filter {
            val today = LocalDate.now()
            // Dates are compared as MMDD; a range may wrap past the new year.
            val now = today.monthValue * 100 + today.dayOfMonth
            val start = it.start.first * 100 + it.start.second
            val end = it.end.first * 100 + it.end.second
            // For Dec 20 to Jan 5, start 1220 exceeds end 105, so the range wraps: Jan 3 (103)
            // passes and Jul 1 (701) fails.
            if (start <= end) start <= now && now <= end else now >= start || now <= end
        }
        .map { row ->
            async { fetchDatedRow(row) }
        }.awaitAll().filterNotNull().filter { it.items.size >= 5 }
}

private suspend fun CoroutineScope.fetchNetworkRows() = TmdbApi.networkRows.map { (title, slug, id) ->
    async { fetchNetworkRow(title, slug, id) }
}.awaitAll().filterNotNull().filter { it.items.size >= 4 }

private suspend fun CoroutineScope.fetchEpisodeRows() = TmdbApi.episodeRows.map { spec ->
    async { fetchEpisodeRow(spec) }
}.awaitAll()
