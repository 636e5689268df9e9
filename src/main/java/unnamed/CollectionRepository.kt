package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The TMDB client: JSON fetches with a six-hour file cache under [cacheDir], discover pages,
 * searches, a title's details and a show's seasons and episodes, mapped onto the app's models.
 */
object CollectionRepository {
    private const val API = "https://api.themoviedb.org/3/"
    private const val IMAGES = "https://image.tmdb.org/t/p/"

    /** Folder of cached replies, set by MainActivity to `cacheDir/tmdb`; null turns the cache off. */
    @JvmField
    var cacheDir: File? = null

    private val client = OkHttpClient()

    /** Keyword ids by lower-cased name, filled by [findIdByName]. */
    private val keywordIds = ConcurrentHashMap<String, Int>()

    /** Keyword discover results by keyword list, kept while the app runs. */
    @JvmField
    val movieCache = ConcurrentHashMap<String, List<MediaItem>>()

    /** GET [url] and return its body; a failed request or a status outside 2xx throws IOException. */
    @JvmStatic
    @Throws(IOException::class)
    fun fetchJson(url: String): String {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + url.substringBefore('?'))
            return response.body?.string() ?: throw IOException("empty body")
        }
    }

    /**
     * TMDB GET of [path] with [params] and the app language. Replies are cached for six hours under
     * the SHA-1 of "path?query" (the api_key is not part of the key); after an IOException a cached
     * reply of any age is used.
     */
    suspend fun fetchJson(path: String, params: Map<String, String>): JSONObject = withContext(Dispatchers.IO) {
        val all = LinkedHashMap<String, String>()
        // AppLanguages.apply sets the default Locale, so it carries the app language.
        all["language"] = Locale.getDefault().language
        all.putAll(params)
        val query = all.toSortedMap().entries.joinToString("&") { it.key + "=" + java.net.URLEncoder.encode(it.value, "UTF-8") }
        val file = cacheDir?.let { dir ->
            val digest = MessageDigest.getInstance("SHA-1").digest("$path?$query".toByteArray(Charsets.UTF_8))
            File(dir, digest.joinToString("") { "%02x".format(it) })
        }
        if (file != null && file.exists() && System.currentTimeMillis() - file.lastModified() < 21_600_000L) {
            runCatching { return@withContext JSONObject(file.readText()) }
        }
        try {
            val body = fetchJson("$API$path?$query&api_key=YOUR_TMDB_API_KEY")
            if (file != null) runCatching { file.parentFile?.mkdirs(); file.writeText(body) }
            JSONObject(body)
        } catch (e: IOException) {
            if (file == null || !file.exists()) throw e
            JSONObject(file.readText())
        }
    }

    suspend fun fetch(path: String, params: Map<String, String>): JSONObject = fetchJson(path, params)

    suspend fun fetchDiscover(path: String, params: Map<String, String>): JSONObject = fetchJson(path, params)

    /** One page of discover/movie; null when the request fails. */
    suspend fun discoverPage(params: Map<String, String>, page: Int): JSONObject? =
        runCatching { fetchJson("discover/movie", params + ("page" to page.toString())) }.getOrNull()

    /** One page of discover/tv; null when the request fails. */
    suspend fun discoverTvPage(params: Map<String, String>, page: Int): JSONObject? =
        runCatching { fetchJson("discover/tv", params + ("page" to page.toString())) }.getOrNull()

    /** The lock that TMDB person and company requests take one at a time. */
    @JvmField
    val httpClient = Mutex()

    /** Runs [block] holding [lock]. */
    suspend fun <T> runWithMutex(lock: Mutex, block: suspend () -> T): T = lock.withLock { block() }

    suspend fun request(path: String, params: Map<String, String>): JSONObject = fetchJson(path, params)

    /** A collection with its parts. */
    suspend fun loadCollection(id: Int): JSONObject = fetchJson("collection/$id", emptyMap())

    fun toJsonObjects(array: JSONArray?): List<JSONObject> = toObjects(array)

    fun jsonString(key: String, json: JSONObject): String? = stringOrNull(key, json)

    /** The objects of a JSON array, skipping anything else; null gives an empty list. */
    fun toObjects(array: JSONArray?): List<JSONObject> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    fun parseResults(array: JSONArray?): List<JSONObject> = toObjects(array)

    /** The string under [key], or null when it is missing, null or blank. */
    @JvmStatic
    fun stringOrNull(key: String, json: JSONObject): String? =
        if (json.isNull(key)) null else json.optString(key).takeIf { it.isNotBlank() }

    @JvmStatic
    fun optStringValue(key: String, json: JSONObject): String? = stringOrNull(key, json)

    @JvmStatic
    fun readString(key: String, json: JSONObject): String? = stringOrNull(key, json)

    /** A result's release date: release_date for movies, first_air_date for shows. */
    @JvmStatic
    fun parseReleaseDate(json: JSONObject): String? = stringOrNull("release_date", json) ?: stringOrNull("first_air_date", json)

    fun imageUrl(size: String, path: String?): String = if (path.isNullOrBlank()) "" else IMAGES + size + path

    /**
     * Maps one TMDB result to an item of type [type] ("movie" or "tv") whose id starts with [tag],
     * so that the same title in two rows keeps two ids. Results without an id or a title give null.
     */
    fun toMediaItem(json: JSONObject, type: String, tag: String): MediaItem? {
        val tmdbId = json.optInt("id", 0).takeIf { it > 0 } ?: return null
        val title = stringOrNull("title", json) ?: stringOrNull("name", json) ?: return null
        val year = parseReleaseDate(json)?.take(4)?.toIntOrNull()
        val rating = json.optDouble("vote_average", Double.NaN).takeUnless { it.isNaN() }
        val meta = listOfNotNull(year?.toString(), if (type == "tv") "Series" else "Movie").joinToString(" • ")
        val backdrop = imageUrl("w1280", stringOrNull("backdrop_path", json))
        return MediaItem(
            "$tag-$type-$tmdbId", title, meta, json.optString("overview", ""), emptyList<Any>(),
            imageUrl("w500", stringOrNull("poster_path", json)), backdrop, backdrop,
            null, null, rating, tmdbId, type, null, emptyList<Any>(), null, null, 0L, emptyList<Any>(), year,
            false,
        )
    }

    /** The id of the TMDB keyword named [name] (case ignored), looked up once and then cached. */
    suspend fun findIdByName(name: String): Int? {
        val key = name.trim().lowercase()
        keywordIds[key]?.let { return it }
        val results = runCatching { toObjects(fetchJson("search/keyword", mapOf("query" to name.trim())).optJSONArray("results")) }
            .getOrDefault(emptyList())
        val match = results.firstOrNull { it.optString("name").equals(name.trim(), ignoreCase = true) } ?: results.firstOrNull()
        val id = match?.optInt("id", 0)?.takeIf { it > 0 } ?: return null
        keywordIds[key] = id
        return id
    }

    suspend fun findCachedIdByName(name: String): Int? = findIdByName(name)

    /** An English backdrop (one that shows the title) for a movie or show; null when there is none. */
    suspend fun fetchPosterUrl(item: MediaItem): String? {
        val id = item.tmdbId ?: return null
        val type = if (item.mediaType == "tv") "tv" else "movie"
        val images = runCatching { fetchJson("$type/$id/images", mapOf("include_image_language" to "en,null")) }.getOrNull() ?: return null
        val backdrops = toObjects(images.optJSONArray("backdrops"))
        val titled = backdrops.firstOrNull { it.optString("iso_639_1") == "en" } ?: return null
        return imageUrl("w1280", stringOrNull("file_path", titled))
    }

    /** The first twenty items of a row get the titled backdrop as their wide image. */
    suspend fun enrich(index: Int, item: MediaItem): MediaItem {
        if (index >= 20) return item
        val wide = runCatching { fetchPosterUrl(item) }.getOrNull() ?: return item
        return MediaItem.copy(item, null, null, null, null, wide, null, null, null, null, 0L, null, false, 0x1FFFFF and 64.inv())
    }

    /** Titles that TMDB recommends for [item]. */
    suspend fun fetchRecommendations(item: MediaItem): List<MediaItem> {
        val id = item.tmdbId ?: return emptyList()
        val type = if (item.mediaType == "tv") "tv" else "movie"
        val json = fetchJson("$type/$id/recommendations", emptyMap())
        return toObjects(json.optJSONArray("results")).mapNotNull { toMediaItem(it, stringOrNull("media_type", it) ?: type, "rec") }
    }

    /**
     * Discover filters of a 24/7 channel: its TMDB [extra] filters and, when [keyword] is not
     * blank, that keyword. Null when the keyword does not resolve.
     */
    private suspend fun channelFilters(keyword: String, extra: Map<String, String>, sortBy: String): Map<String, String>? {
        val params = LinkedHashMap<String, String>()
        params["sort_by"] = sortBy
        params["include_adult"] = "false"
        if (keyword.isNotBlank()) params["with_keywords"] = (findIdByName(keyword) ?: return null).toString()
        params.putAll(extra)
        return params
    }

    /** A channel's artwork, (backdrop w1280, poster w500), from its most popular title that has both. */
    suspend fun discoverArtwork(keyword: String, extra: Map<String, String>, tv: Boolean): Pair<String, String>? {
        val params = channelFilters(keyword, extra, "popularity.desc") ?: return null
        val page = (if (tv) discoverTvPage(params, 1) else discoverPage(params, 1)) ?: return null
        val art = toObjects(page.optJSONArray("results"))
            .firstOrNull { stringOrNull("backdrop_path", it) != null && stringOrNull("poster_path", it) != null } ?: return null
        return imageUrl("w1280", stringOrNull("backdrop_path", art)) to imageUrl("w500", stringOrNull("poster_path", art))
    }

    /** The series of a 24/7 channel: three discover/tv pages, most popular first. */
    suspend fun discoverTv(keyword: String, extra: Map<String, String>): List<MediaItem> = coroutineScope {
        val params = channelFilters(keyword, extra, "popularity.desc") ?: return@coroutineScope emptyList()
        (1..3).map { page -> async { discoverTvPage(params, page) } }.awaitAll().filterNotNull()
            .flatMap { toObjects(it.optJSONArray("results")) }
            .mapNotNull { toMediaItem(it, "tv", "ch") }
            .distinctBy { it.tmdbId }
    }

    /**
     * Up to [count] movies of a 24/7 channel with their runtimes in minutes (0 when TMDB has
     * none). Ordered channels list them by release date, oldest first; the others by popularity.
     */
    suspend fun discoverMovies(keyword: String, count: Int, extra: Map<String, String>, ordered: Boolean): List<Pair<MediaItem, Int>> = coroutineScope {
        val params = channelFilters(keyword, extra, if (ordered) "primary_release_date.asc" else "popularity.desc")
            ?: return@coroutineScope emptyList()
        val items = (1..(count + 19) / 20).map { page -> async { discoverPage(params, page) } }.awaitAll().filterNotNull()
            .flatMap { toObjects(it.optJSONArray("results")) }
            .mapNotNull { toMediaItem(it, "movie", "ch") }
            .distinctBy { it.tmdbId }
            .take(count)
        items.map { item ->
            async {
                val minutes = runCatching { fetchJson("movie/" + item.tmdbId, emptyMap()).optInt("runtime", 0) }.getOrDefault(0)
                item to minutes
            }
        }.awaitAll()
    }

    /**
     * TMDB's genres for [type] ("movie" or "tv") as (id, name): TMDB's fixed genre ids with their
     * English names (the home rows are built without waiting for a request).
     */
    fun genres(type: String): List<Pair<Int, String>> = if (type == "tv") TV_GENRES else MOVIE_GENRES

    private val MOVIE_GENRES = listOf(
        28 to "Action", 12 to "Adventure", 16 to "Animation", 35 to "Comedy", 80 to "Crime",
        99 to "Documentary", 18 to "Drama", 10751 to "Family", 14 to "Fantasy", 36 to "History",
        27 to "Horror", 10402 to "Music", 9648 to "Mystery", 10749 to "Romance", 878 to "Science Fiction",
        10770 to "TV Movie", 53 to "Thriller", 10752 to "War", 37 to "Western",
    )

    private val TV_GENRES = listOf(
        10759 to "Action & Adventure", 16 to "Animation", 35 to "Comedy", 80 to "Crime", 99 to "Documentary",
        18 to "Drama", 10751 to "Family", 10762 to "Kids", 9648 to "Mystery", 10763 to "News",
        10764 to "Reality", 10765 to "Sci-Fi & Fantasy", 10766 to "Soap", 10767 to "Talk",
        10768 to "War & Politics", 37 to "Western",
    )

    /** The streaming services of the "Streaming Services" rows: TMDB watch-provider (id, name). */
    @JvmField
    val services: List<Pair<Int, String>> = listOf(
        8 to "Netflix", 9 to "Prime Video", 1899 to "Max", 15 to "Hulu", 337 to "Disney+",
        2303 to "Paramount+", 350 to "Apple TV+", 386 to "Peacock", 99 to "Shudder",
    )

    /**
     * Of [shows], those whose latest episode aired in the last 14 days, newest first; the episode
     * code goes in the subtitle. Shows whose request fails are left out.
     */
    suspend fun newEpisodes(shows: List<MediaItem>): List<MediaItem> = coroutineScope {
        val since = LocalDate.now().minusDays(14).toString()
        shows.filter { it.tmdbId != null }
            .map { show -> async { runCatching { fetchLastEpisode(show.tmdbId!!) }.getOrNull()?.let { show to it } } }
            .awaitAll()
            .filterNotNull()
            .filter { (_, episode) -> (episode.airDate ?: "") >= since }
            .sortedByDescending { it.second.airDate ?: "" }
            .map { (show, episode) -> show.copy(subtitle = episode.code() + " \u00b7 New episode", progress = null) }
    }

    /**
     * Search: the streaming services whose name contains [query], each as a row of its popular
     * movies and series (TMDB watch providers, US region). A failed request leaves its row out.
     */
    suspend fun searchProviderTitles(query: String): List<MediaRow> = coroutineScope {
        val needle = query.trim().lowercase(Locale.ROOT)
        services.filter { (_, name) -> needle.isNotEmpty() && name.lowercase(Locale.ROOT).contains(needle) }
            .map { (id, name) ->
                async {
                    val params = mapOf("with_watch_providers" to id.toString(), "watch_region" to "US", "sort_by" to "popularity.desc")
                    val movies = runCatching { toObjects(fetchJson("discover/movie", params).optJSONArray("results")) }.getOrDefault(emptyList())
                        .mapNotNull { toMediaItem(it, "movie", "svc$id") }
                    val series = runCatching { toObjects(fetchJson("discover/tv", params).optJSONArray("results")) }.getOrDefault(emptyList())
                        .mapNotNull { toMediaItem(it, "tv", "svc$id") }
                    // Movies and series alternate.
                    val items = ArrayList<MediaItem>()
                    for (i in 0 until maxOf(movies.size, series.size)) {
                        items.addAll(listOfNotNull(movies.getOrNull(i), series.getOrNull(i)))
                    }
                    if (items.isEmpty()) null else MediaRow("search-svc-$id", "On $name", ImageType.Poster, items)
                }
            }.awaitAll().filterNotNull()
    }

    /**
     * Search: TMDB's multi search for [query]: movies and series as items, people as items of type
     * "person" (their profile picture as the poster). A failed request throws.
     */
    suspend fun searchCollections(query: String): List<MediaItem> =
        toObjects(fetchJson("search/multi", mapOf("query" to query, "include_adult" to "false")).optJSONArray("results"))
            .mapNotNull { json ->
                when (json.optString("media_type")) {
                    "movie", "tv" -> toMediaItem(json, json.optString("media_type"), "search")
                    "person" -> {
                        val id = json.optInt("id", 0).takeIf { it > 0 }
                        val name = stringOrNull("name", json)
                        if (id == null || name == null) {
                            null
                        } else {
                            val photo = imageUrl("w500", stringOrNull("profile_path", json))
                            MediaItem(
                                "person-$id", name, stringOrNull("known_for_department", json) ?: "", "", emptyList<Any>(),
                                photo, photo, photo, null, null, null, id, "person", null, emptyList<Any>(), null, null, 0L,
                                emptyList<Any>(), null, false,
                            )
                        }
                    }
                    else -> null
                }
            }

    /** A title's TMDB rating; null when it has none or the request fails. */
    suspend fun fetchRating(type: String, id: Int): Double? =
        runCatching { fetchJson("$type/$id", emptyMap()).optDouble("vote_average", 0.0) }.getOrNull()?.takeIf { it > 0.0 }

    suspend fun fetchItem(type: String, id: Int): MediaItem? = fetchTraktItem(type, id)

    suspend fun fetchSeason(showId: Int, season: Int): List<Episode> = fetchEpisodes(showId, season)

    /** LoadValidItems' name of fetchEpisodes: the episodes of one season of show [showId]. */
    suspend fun fetchSeasonEpisodes(showId: Int, season: Int): List<Episode> = fetchEpisodes(showId, season)

    /** Reminders for the seasons of show [showId] that have not started yet: (item, start date, season name). */
    suspend fun upcomingSeasons(showId: Int, item: MediaItem): List<Reminder> {
        val today = LocalDate.now().toString()
        val json = runCatching { fetchJson("tv/$showId", emptyMap()) }.getOrNull() ?: return emptyList()
        return toObjects(json.optJSONArray("seasons"))
            .filter { it.optInt("season_number") > 0 && (stringOrNull("air_date", it) ?: "") > today }
            .map { Reminder(item, it.optString("air_date"), it.optString("name")) }
    }

    /** A title's details: credits, videos, recommendations, ratings, providers and seasons in one request. */
    suspend fun fetchDetails(item: MediaItem): MediaDetails {
        val id = item.tmdbId ?: throw IOException("no TMDB id for " + item.id)
        val tv = item.mediaType == "tv"
        val type = if (tv) "tv" else "movie"
        val extra = if (tv) "content_ratings,external_ids" else "release_dates"
        val json = fetchJson("$type/$id", mapOf("append_to_response" to "credits,videos,recommendations,watch/providers,reviews,$extra"))
        val genres = toObjects(json.optJSONArray("genres")).mapNotNull { stringOrNull("name", it) }
        val runtime = if (tv) json.optJSONArray("episode_run_time")?.optInt(0)?.takeIf { it > 0 } else json.optInt("runtime", 0).takeIf { it > 0 }
        val year = parseReleaseDate(json)?.take(4)
        val seasons = toObjects(json.optJSONArray("seasons")).map {
            Season(it.optInt("season_number"), it.optString("name"), it.optInt("episode_count"), stringOrNull("air_date", it), imageUrl("w500", stringOrNull("poster_path", it)))
        }
        val length = if (tv) {
            val count = seasons.count { it.number > 0 }
            if (count == 1) "1 Season" else if (count > 1) "$count Seasons" else null
        } else runtime?.let { if (it >= 60) "${it / 60}h ${it % 60}m" else "${it}m" }
        val meta = listOfNotNull(year, length, genres.take(2).joinToString(", ").ifBlank { null }).joinToString(" • ")
        val cast = toObjects(json.optJSONObject("credits")?.optJSONArray("cast")).take(20).map {
            CastMember(it.optInt("id"), it.optString("name"), stringOrNull("character", it), imageUrl("w185", stringOrNull("profile_path", it)).ifEmpty { null })
        }
        val related = toObjects(json.optJSONObject("recommendations")?.optJSONArray("results")).mapNotNull { toMediaItem(it, type, "rel") }
        // A YouTube trailer, English and official ones first.
        val trailer = toObjects(json.optJSONObject("videos")?.optJSONArray("results"))
            .filter { it.optString("site") == "YouTube" && it.optString("type") == "Trailer" }
            .sortedWith(compareByDescending<JSONObject> { it.optString("iso_639_1") == "en" }.thenByDescending { it.optBoolean("official") })
            .firstOrNull()?.let { stringOrNull("key", it) }
        val certification = if (tv) {
            toObjects(json.optJSONObject("content_ratings")?.optJSONArray("results")).firstOrNull { it.optString("iso_3166_1") == "US" }?.let { stringOrNull("rating", it) }
        } else {
            toObjects(json.optJSONObject("release_dates")?.optJSONArray("results")).firstOrNull { it.optString("iso_3166_1") == "US" }
                ?.let { toObjects(it.optJSONArray("release_dates")).firstNotNullOfOrNull { date -> stringOrNull("certification", date) } }
        }
        val providers = json.optJSONObject("watch/providers")?.optJSONObject("results")?.optJSONObject("US")?.let { region ->
            toObjects(region.optJSONArray("flatrate")).map { Provider(it.optString("provider_name"), imageUrl("w185", stringOrNull("logo_path", it))) }
        } ?: emptyList()
        val imdbId = stringOrNull("imdb_id", json) ?: json.optJSONObject("external_ids")?.let { stringOrNull("imdb_id", it) }
        val viewSeasons = seasons.filter { it.number > 0 }.map { SeasonEntry(it.number, it.name, it.airDate?.take(4)?.toIntOrNull(), it.name) }
        val score = json.optDouble("vote_average", Double.NaN).takeUnless { it.isNaN() || it == 0.0 }
        return MediaDetails(
            meta, stringOrNull("tagline", json), cast, related, trailer, certification, score, json.optInt("vote_count"), runtime,
            seasons, providers, TmdbReviews.of(json), null, emptyList<Any>(), imdbId, viewSeasons,
        )
    }

    /** A movie or show ([type] "movie" or "tv") by its TMDB id; null when TMDB does not have it. */
    suspend fun fetchTraktItem(type: String, tmdbId: Int): MediaItem? =
        runCatching { toMediaItem(fetchJson("$type/$tmdbId", emptyMap()), type, "id") }.getOrNull()

    /**
     * The title a provider's cache knows [item] by, without a lookup (PlaybackListener's
     * 4KHDHub eviction): the item's own title.
     */
    @JvmStatic
    fun describeTitle(item: MediaItem): String = item.title

    /** A title's English name, which the stream providers' sites search by; the item's own title otherwise. */
    suspend fun fetchLocalizedTitle(item: MediaItem): String {
        val id = item.tmdbId ?: return item.title
        val type = if (item.mediaType == "tv") "tv" else "movie"
        val json = runCatching { fetchJson("$type/$id", mapOf("language" to "en-US")) }.getOrNull() ?: return item.title
        return stringOrNull("title", json) ?: stringOrNull("name", json) ?: item.title
    }

    /** The name subtitle sites list a title under (SubtitleCategoryLoader's category search): its English title. */
    suspend fun fetchSearchTerm(item: MediaItem): String = fetchLocalizedTitle(item)

    /** The TMDB id of the best match for a movie named [name]. */
    suspend fun searchMovieId(name: String): Int? {
        val results = runCatching { toObjects(fetchJson("search/movie", mapOf("query" to name)).optJSONArray("results")) }.getOrNull()
        return results?.firstOrNull()?.optInt("id", 0)?.takeIf { it > 0 }
    }

    /** Movie [id] as an item of a curated list. */
    suspend fun loadMovie(id: Int): MediaItem? =
        runCatching { toMediaItem(fetchJson("movie/$id", emptyMap()), "movie", "cl") }.getOrNull()

    /** Show [showId]'s IMDb id. */
    suspend fun fetchImdbId(showId: Int): String? =
        runCatching { stringOrNull("imdb_id", fetchJson("tv/$showId/external_ids", emptyMap())) }.getOrNull()

    /** The latest episode of show [showId] that has aired. */
    suspend fun fetchLastEpisode(showId: Int): Episode? {
        val last = fetchJson("tv/$showId", emptyMap()).optJSONObject("last_episode_to_air") ?: return null
        val season = last.optInt("season_number")
        val number = last.optInt("episode_number")
        return Episode(
            showId, season, number, last.optString("name", ""), last.optString("overview", ""),
            imageUrl("w500", stringOrNull("still_path", last)).ifEmpty { null },
            last.optInt("runtime", 0).takeIf { it > 0 }, stringOrNull("air_date", last), season, number,
        )
    }

    /** The episodes of one season of show [showId]. */
    suspend fun fetchEpisodes(showId: Int, season: Int): List<Episode> {
        val json = fetchJson("tv/$showId/season/$season", emptyMap())
        return toObjects(json.optJSONArray("episodes")).map {
            val number = it.optInt("episode_number")
            Episode(
                showId, season, number, it.optString("name", ""), it.optString("overview", ""),
                imageUrl("w500", stringOrNull("still_path", it)).ifEmpty { null },
                it.optInt("runtime", 0).takeIf { minutes -> minutes > 0 }, stringOrNull("air_date", it), season, number,
            )
        }
    }

    /** The episodes of a season that have aired by today (an episode without a date counts as aired). */
    suspend fun getEpisodesInRange(showId: Int, season: Int): List<Episode> {
        val today = LocalDate.now().toString()
        return fetchEpisodes(showId, season).filter { it.airDate == null || it.airDate <= today }
    }

    /**
     * The season that holds episode [episode] when counted from the start of [season]: trackers may
     * number a show's episodes on past a season's end, so the count runs on into later seasons.
     */
    suspend fun resolveSeason(showId: Int, season: Int, episode: Int): Int {
        val json = fetchJson("tv/$showId", emptyMap())
        val seasons = toObjects(json.optJSONArray("seasons")).map { it.optInt("season_number") to it.optInt("episode_count") }
            .filter { it.first >= season }.sortedBy { it.first }
        var left = episode
        for ((number, count) in seasons) {
            if (left <= count || count == 0) return number
            left -= count
        }
        return season
    }
}
