/*
 * Suspend helpers for mutation guards, network bodies, debounced search and timeout-bounded loads.
 * The two guard helpers register a mutation tied to the caller's Job, run the block under the
 * guard's mutex, and then clear the slot. fetchBody prefers a disk snapshot and falls back to an
 * in-memory buffer. The search and load helpers rethrow cancellation, while other failures become
 * empty or unchanged state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

// Runs the block while holding the guard's mutex and clears the registered mutation afterwards.
suspend fun <R> fetchStreamSources(guard: MutationGuard, block: suspend () -> R): R = coroutineScope {
    // The mutation wraps this scope's Job, so whatever holds it can cancel the whole block.
    val mutation = GuardedMutation(MutationPriority.Default, coroutineContext[Job]!!)
    guard.tryMutate(mutation)
    guard.mutex.withLock {
        try {
            block()
        } finally {
            // The slot is cleared only if it still holds this mutation, so a newer one registered
            // meanwhile stays in place.
            guard.currentMutation.compareAndSet(mutation, null)
        }
    }
}

// Registers a new mutation, cancels the one it replaces, then runs the block under the mutex.
suspend fun <R> mutateExclusive(guard: SimpleMutationGuard, block: suspend () -> R): R = coroutineScope {
    val mutation = SimpleMutation(coroutineContext[Job]!!)
    val holder = guard.currentMutation
    // Loops until the compare-and-set succeeds against the value just read, so a concurrent writer
    // forces another pass rather than being overwritten.
    while (true) {
        val current = holder.get()
        if (current != null) {
            val priority = SimpleMutationPriority.Default
            if (priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        if (holder.compareAndSet(current, mutation)) {
            // The replaced job is cancelled only after the swap, so the new mutation already owns
            // the slot when the old block is interrupted.
            current?.job?.cancel(MutationCancelledException("Mutation interrupted", 1))
            break
        }
    }
    guard.mutex.withLock {
        try {
            block()
        } finally {
            holder.compareAndSet(mutation, null)
        }
    }
}

// Stores the response in the disk cache and builds the result from the new snapshot, or from the body if no snapshot is available.
suspend fun fetchBody(
    fetcher: NetworkSourceFetcher,
    snapshotRef: Ref.ObjectRef<DiskSnapshot?>,
    cachedResponseRef: Ref.ObjectRef<HttpResult?>,
    response: HttpResult
): SourceResult? {
    // A null return from writeToCache sends the code down the in-memory path below.
    snapshotRef.element = fetcher.writeToCache(snapshotRef.element, cachedResponseRef.element, response)
    val snapshot = snapshotRef.element
    if (snapshot != null) {
        // With a snapshot, the network response is released and replaced by one read back from the
        // snapshot, whose headers give the content type.
        NetworkSourceFetcher.releaseResponse(response)
        cachedResponseRef.element = fetcher.responseFromSnapshot(snapshot)
        val source = fetcher.sourceFromSnapshot(snapshotRef.element!!)
        val mimeType = NetworkSourceFetcher.mimeTypeOf(fetcher.url, cachedResponseRef.element?.headers?.contentType())
        return SourceResult(source, mimeType, DataOrigin.NETWORK)
    }
    // finally releases the response whether reading succeeds or throws, including the
    // IllegalStateException from a null body.
    val buffer = try {
        val body = checkNotNull(response.body) { "body == null" }
        readBodyBuffer(body)
    } finally {
        NetworkSourceFetcher.releaseResponse(response)
    }
    // An empty buffer yields null rather than a zero-byte result.
    if (buffer.size > 0L) {
        val source = BufferedImageData(buffer, fetcher.fileSystem(), null)
        val mimeType = NetworkSourceFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
        return SourceResult(source, mimeType, DataOrigin.NETWORK)
    }
    return null
}

private suspend fun syncSearchResults(
    lastState: SearchState,
    inputState: SearchState,
    resultState: SearchState,
    loading: MutableState<Boolean>
) {
    // Forgetting lastQuery means the same text typed again later triggers a fresh search.
    if (inputState.query.isBlank()) {
        resultState.results.value = null
        lastState.lastQuery = ""
        return
    }
    // An unchanged query that already has results, for example on a repeated call, skips the
    // request.
    if (resultState.results.value != null && lastState.lastQuery == inputState.query) {
        return
    }
    // If cancelled during this wait, no request is sent and loading is never set.
    delay(350L)
    loading.value = true
    try {
        var finalResults: List<MediaItem> = emptyList()
        try {
            val searchResults = SearchRepository.search(inputState.query.trim())
            val filtered = ArrayList<MediaItem>()
            for (result in searchResults) {
                // Keeps only movie or tv items for which isWhitelisted returns false.
                if (result.mediaType != "movie" && result.mediaType != "tv") {
                    continue
                }
                if (!result.isWhitelisted()) {
                    filtered.add(result)
                }
            }
            // lastQuery is recorded only on success, so a failed query is searched again on the
            // next call.
            lastState.lastQuery = inputState.query
            finalResults = filtered
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a failed search leaves the result list empty
        }
        resultState.results.value = finalResults
    } finally {
        // This also runs on cancellation mid-search, so loading never stays true.
        loading.value = false
    }
}

private suspend fun fetchListWithTimeout(
    provider: BaseProvider,
    signal: ReadySignal,
    item: MediaItem,
    start: Int?,
    end: Int?
): List<MediaItem> {
    // A disabled provider waits up to 3 s for readiness, and the load proceeds whether or not it
    // arrived.
    if (!provider.enabled) {
        withTimeoutOrNull(3000L) { signal.awaitReady() }
    }
    // A load over 25 s gives null, then an empty list, and other failures also become empty. Only
    // CancellationException is rethrown, since a timeout inside withTimeoutOrNull returns null
    // instead of throwing.
    return runCatching {
        withTimeoutOrNull(25000L) {
            provider.load(item, start, end)
        } ?: emptyList()
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
}

private suspend fun fetchMediaDetails(
    title: String,
    item: MediaItem,
    start: Int?,
    end: Int?,
    signal: ReadySignal,
    extra: MutableState<String?>
): Any? {
    // Waits at most 1.5 s for idle, then posts regardless.
    withTimeoutOrNull(1500L) { signal.awaitIdle() }
    return DetailsService.postDetails(title, item.mediaType, start, end, item.year, extra.value)
}
