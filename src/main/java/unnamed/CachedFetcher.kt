/*
 * Fetches a list from one of two sources chosen by kind: 0 uses StreamSource with StreamRequest,
 * and any other value uses CatalogSource with CatalogRequest. Each call first resets that source's
 * status and builds a key from the four constructor values. A still-fresh cached entry is returned
 * with status.fromCache set. Otherwise the request runs through ScopeRunner.run, and the result is
 * stored with the current time and returned. A failed request sets status.failed and returns an
 * empty list without caching it.
 */
package unnamed

class CachedFetcher(
    private val fullPlaylist: Int?,
    private val playlistVersion: Boolean,
    private val streamVersion: Int?,
    private val routerVersion: Int?,
    private val kind: Byte
) : suspend () -> List<*> {

    override suspend operator fun invoke(): List<*> {
        if (this.kind == 0.toByte()) {
            val status = StreamSource.status
            status.reset()
            // The stream path needs fullPlaylist and a non-blank host and apiKey. Without them it
            // returns an empty list without reading or writing the cache.
            if (this.fullPlaylist == null || StreamSource.host().isBlank() || StreamSource.apiKey().isBlank()) {
                return emptyList<Any>()
            }
            // When playlistVersion is false, both streamVersion and routerVersion must be present.
            if (!this.playlistVersion && (this.streamVersion == null || this.routerVersion == null)) {
                return emptyList<Any>()
            }
            // Nulls print as "null", so fullPlaylist 7, true, null and 3 give the key
            // "7|true|null|3", distinct from any key with a real value there.
            val key = "${fullPlaylist}|${playlistVersion}|${streamVersion}|${routerVersion}"
            val cache = StreamSource.cache
            val cached = cache[key] as StreamCacheEntry?
            if (cached != null) {
                // Empty results stay cached for 20 minutes, others for 4 minutes
                if (System.currentTimeMillis() - cached.timestamp < (if (cached.items.isEmpty()) 1200000L else 240000L)) {
                    status.fromCache = true
                    return cached.items
                }
                // The expired entry is dropped before requesting, so if the request fails the key
                // stays absent and the next call requests again.
                cache.remove(key)
            }
            // A failed request yields an empty list, which is not cached, so the next call tries again.
            val list = try {
                ScopeRunner.run(StreamRequest(this.fullPlaylist, null, this.streamVersion, this.routerVersion, this.playlistVersion)) as List<*>
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops as cancelled instead of being
                // recorded as a failed request.
                if (e is kotlinx.coroutines.CancellationException) throw e
                StreamSource.status.failed = true
                return emptyList<Any>()
            }
            // The whole cache is cleared once it holds more than 128 entries, so after the insert
            // below it holds at most 129.
            if (cache.size > 128) {
                cache.clear()
            }
            cache[key] = StreamCacheEntry(System.currentTimeMillis(), list)
            return list
        } else {
            val status = CatalogSource.status
            status.reset()
            // The catalog path has no precondition checks and uses the same key format as the
            // stream path.
            val key = "${fullPlaylist}|${playlistVersion}|${streamVersion}|${routerVersion}"
            val cache = CatalogSource.cache
            val cached = cache[key] as CatalogCacheEntry?
            if (cached != null) {
                // Empty results stay cached for 20 minutes, others for 4 minutes
                if (System.currentTimeMillis() - cached.timestamp < (if (cached.items.isEmpty()) 1200000L else 240000L)) {
                    status.fromCache = true
                    return cached.items
                }
                cache.remove(key)
            }
            val list = try {
                ScopeRunner.run(CatalogRequest(this.fullPlaylist, this.playlistVersion, this.streamVersion, this.routerVersion, null)) as List<*>
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                CatalogSource.status.failed = true
                return emptyList<Any>()
            }
            if (cache.size > 128) {
                cache.clear()
            }
            cache[key] = CatalogCacheEntry(System.currentTimeMillis(), list)
            return list
        }
    }
}
