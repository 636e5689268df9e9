package unnamed

import androidx.compose.runtime.State
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale

// Names BackoffPoller.kt uses: it is the browse screen's page loader (MediaUtils2.BrowseScreen
// builds it, through BrowseLoadJob, with the same fifteen arguments in the same order). Its files
// import these under the names it was written with.

/** The loaded titles (ParcelableList): the browse page's ListHolder, read as a plain list. */
typealias BrowseItems = MutableList<Any?>

/** The loader's states as it reads them (any value, cast where read). */
typealias BrowseFlag = androidx.compose.runtime.MutableState<Any?>

/** The "near the end" derived state (BrowseEndCheck) the loader waits on before each page. */
typealias BrowseTrigger = State<Any?>

/** The browse page's filters and page counts as the loader names them (StatusHolder = BrowsePage). */
var BrowsePage.label: String?
    get() = query
    set(value) { query = value }

var BrowsePage.pageSize: Int?
    get() = category
    set(value) { category = value }

var BrowsePage.source: String?
    get() = order
    set(value) { order = value }

var BrowsePage.loadedPages: Int
    get() = loadedCount
    set(value) { loadedCount = value }

var BrowsePage.totalPages: Int
    get() = totalCount
    set(value) { totalCount = value }

/** The browse screens' kept grid positions by "section:mediaType"; a page that starts over drops its own. */
object CollectionCache {
    @JvmStatic
    val store: HashMap<Any?, Any?>
        get() {
            BrowseCache.ensureLoaded()
            @Suppress("UNCHECKED_CAST")
            return BrowseCache.scrollPositions as HashMap<Any?, Any?>
        }
}

/**
 * One TMDB discover page of a browse section: a section id > 0 lists the titles on that watch
 * provider (US); the genre and sort order narrow it ("vote_average.desc" only counts titles with
 * 200 votes), and the title query keeps the titles whose name holds it. Gives the page's titles and
 * the section's page count (at least this page, at most TMDB's 500); a failed request throws.
 */
suspend fun CollectionRepository.discoverTitles(
    sectionId: Int,
    mediaType: String,
    query: String?,
    genre: Int?,
    page: Int,
    order: String?
): Pair<List<MediaItem>, Int> {
    val params = LinkedHashMap<String, String>()
    if (sectionId > 0) {
        params["with_watch_providers"] = sectionId.toString()
        params["watch_region"] = "US"
    }
    if (genre != null) params["with_genres"] = genre.toString()
    params["sort_by"] = order ?: "popularity.desc"
    if (order == "vote_average.desc") params["vote_count.gte"] = "200"
    val json = (if (mediaType == "tv") discoverTvPage(params, page) else discoverPage(params, page))
        ?: throw IOException("discover/$mediaType page $page failed")
    val needle = query?.trim()?.lowercase(Locale.ROOT) ?: ""
    val items = toObjects(json.optJSONArray("results"))
        .mapNotNull { toMediaItem(it, mediaType, "browse") }
        .filter { needle.isEmpty() || it.title.lowercase(Locale.ROOT).contains(needle) }
    return items to maxOf(page, minOf(json.optInt("total_pages", page), 500))
}
