package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore as BaseUrl
import unnamed.CollectionRepository as MyRepo

class ResourceLoader(
    private val cache: BaseUrl,
    private val query: String,
    private val timeout: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Acquired outside the try, so release runs only after a successful acquire, also when
        // fetch throws.
        cache.acquire()
        return try {
            MyRepo.fetch(query, timeout)
        } finally {
            cache.release()
        }
    }
}

/** A title by media type and TMDB id (CollectionRepository.fetchItem), fetched under the permit. */
private suspend fun MyRepo.fetch(type: String, id: Int): MediaItem? = fetchItem(type, id)
