/*
 * Loads paged results into a shared item list, fetching one page each time the load trigger reads
 * true until the page index reaches the page count. poll either resumes by consuming the cancel
 * flag or resets the list, counters, status and cached entry first. Each fetch holds the busy flag
 * around the repository call. A success appends items with unseen ids and advances the counters,
 * which are mirrored into status. A failure sets the loading flag and waits with a doubling delay.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.BrowseFlag as MutableState
import unnamed.BrowseItems as ParcelableList
import unnamed.BrowsePage as StatusHolder
import unnamed.BrowseTrigger as StateValue
import unnamed.ScrollPosition as DelayScope

class BackoffPoller(
    private val items: ParcelableList,
    private val scope: DelayScope,
    private val status: StatusHolder,
    private val cacheKey: String,
    private val maxItems: Int,
    private val pageUrl: String,
    private val cancelFlag: MutableState,
    private val pageIndex: ChipState,
    private val total: ChipState,
    private val label: MutableState,
    private val pageSize: MutableState,
    private val source: MutableState,
    private val loadingFlag: MutableState,
    private val busyFlag: MutableState,
    private val loadTrigger: StateValue
) {

    suspend fun poll() {
        // A set flag keeps the loaded pages once instead of starting over
        if (cancelFlag.value as Boolean) {
            // The flag is consumed here, so only this call skips the reset; the next call resets
            // unless the flag is set again.
            cancelFlag.value = false
        } else {
            if (items.isNotEmpty()) DelayScope.scrollToIndex(scope, 0)
            items.clear()
            pageIndex.set(0)
            // With index 0 and total 1 the loop condition 0 < 1 holds, so at least the first page
            // is requested.
            total.set(1)
            val currentPerformer = label.value as String
            status.label = currentPerformer
            status.pageSize = pageSize.value as Int?
            status.source = source.value as String?
            status.loadedPages = 0
            status.totalPages = 1
            CollectionCache.store.remove(cacheKey)
        }
        loadingFlag.value = false
        busyFlag.value = false

        // poll interval in ms, doubled after each failed fetch up to 30 s
        var pollInterval = 2000L

        while (pageIndex.get() < total.get()) {
            // snapshotFlow emits the current value first, so an already true trigger does not
            // suspend.
            snapshotFlow { loadTrigger.value }.first { it as Boolean }
            busyFlag.value = true
            val result: Pair<*, *>? = try {
                // Pages are requested 1-based: after 2 loaded pages this asks for page 3.
                CollectionRepository.discoverTitles(
                    maxItems,
                    pageUrl,
                    label.value as String?,
                    pageSize.value as Int?,
                    pageIndex.get() + 1,
                    source.value as String?
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine ends polling instead of being retried
                // as a failed fetch.
                throw e
            } catch (e: Exception) {
                // a failed fetch is retried after a back-off delay
                null
            } finally {
                // Runs on success, failure and cancellation alike.
                busyFlag.value = false
            }

            if (result != null) {
                loadingFlag.value = false
                val fetchedItems = result.first as List<*>
                val totalPages = (result.second as Number).toInt()
                val seenIds = HashSet<Any?>()
                items.forEach { seenIds.add((it as MediaItem).id) }
                // Only ids already in the list are filtered out; repeated ids within one fetched
                // page are all added.
                items.addAll(fetchedItems.filter { (it as MediaItem).id !in seenIds })
                // The fetched page count replaces the total, so the loop ends once the new index
                // reaches it.
                total.set(totalPages)
                pageIndex.set(pageIndex.get() + 1)
                status.loadedPages = pageIndex.get()
                status.totalPages = total.get()
                pollInterval = 2000L
                continue
            }

            loadingFlag.value = true
            delay(pollInterval)
            pollInterval *= 2
            // Successive waits are 2000, 4000, 8000, 16000 and then 30000 ms, because 32000 is
            // capped.
            if (pollInterval > 30_000L) pollInterval = 30_000L
        }
    }

}
