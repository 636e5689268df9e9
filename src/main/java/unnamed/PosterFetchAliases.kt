package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Semaphore

// PosterFetchJob's names: a title's key is a curated row's entry (media type +
// TMDB id, "type:id" key); the fetched titles are kept by that key, with at most 4 TMDB lookups at once.
typealias PosterKey = CuratedEntry

val CuratedEntry.mediaId: Int
    get() = tmdbId

fun CuratedEntry.cacheKey(): String = key()

private val posterRequests = Semaphore(4)

private val posterCache = ConcurrentHashMap<String, MediaItem>()

val MediaUtils.requestSemaphore: Semaphore
    get() = posterRequests

val MediaUtils.cache: MutableMap<String, MediaItem>
    get() = posterCache

/** A movie or show by TMDB id and media type ("movie"/"tv"); null when TMDB does not have it. */
suspend fun fetchMediaDetails(mediaId: Int, mediaType: String): MediaItem? = CollectionRepository.fetchItem(mediaType, mediaId)
