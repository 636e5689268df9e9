package unnamed

import kotlinx.coroutines.CoroutineScope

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
