/*
 * Fetches registry candidates concurrently and runs one coordinated load. collectCandidates skips
 * the queried id, excluded ids and ids already in results, then starts and awaits one async fetch
 * per remaining registry. runLoad removes the tracker entry even if the load throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun collectCandidates(scope: CoroutineScope, registriesToQuery: ArrayList<Pair<String, ManifestClient>>, query: String, excluded: Set<String>, results: ResultMap) {
    val candidates = registriesToQuery.filter { it.first != query && it.first !in excluded && results.get(it.first) == null }
    val jobs = candidates.map { (id, registry) -> scope.async { registry.fetchCandidate(id, results) } }
    // Awaited one after another.
    for (job in jobs) job.await()
}

internal suspend fun runLoad(
    coordinator: LoadCoordinator,
    request: LoadRequest,
    size: FloatHolder,
    target: LoadTarget,
    options: LoadOptions,
    loadId: Int,
    state: LoadState,
) {
    val tracker = coordinator.tracker
    val activeLoad = coordinator.activeLoad
    val loaded: Boolean
    try {
        loaded = coordinator.load(request, size.value, target, options, loadId)
    } finally {
        // Only the load that is still current clears the in-progress flag.
        if (activeLoad.id == loadId) activeLoad.inProgress = false
        tracker.remove(request)
    }
    if (loaded) coordinator.lastState = state
    // Failed loads still refresh the owner when refreshOnFailure is set; successful loads always
    // do.
    if (!loaded && !coordinator.refreshOnFailure) return
    target.owner.refresh()
}
