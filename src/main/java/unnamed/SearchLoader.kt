/*
 * Runs a delayed search for a query and publishes the outcome into a HomeLibrary's state holders.
 * invoke lets the object act as a suspend function of a CoroutineScope, searching with the query
 * and library that the secondary constructor stored. lookup bounds a media load with timeouts.
 * collect turns repeated reads of a value into emissions of distinct values.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

class SearchLoader() : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  private var query: String = ""
  private var home: HomeLibrary? = null

  /** The search screen's effect (keyed by the query): runs [search] for [query] on [home]. */
  constructor(query: String, home: HomeLibrary, completion: Continuation<*>?) : this() {
    this.query = query
    this.home = home
  }

  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    val block: suspend () -> Unit = { search(query, home!!) }
    // The block runs directly in the caller's continuation, so the call returns the suspension
    // marker if search suspends and otherwise returns its Unit result.
    return block.startCoroutineUninterceptedOrReturn(continuation)
  }

  suspend fun lookup(
    group: MediaLoader,
    item: MediaItem,
    limit: Int?,
    category: Int?,
  ): List<MediaItem> {
    // Waits at most 3 s for readiness. A timeout yields null, which is ignored, so the load is
    // still attempted.
    withTimeoutOrNull(3000L) { group.awaitReady() }
    return runCatching {
      // A load slower than 25 s, or one that throws anything but a cancellation, yields an empty
      // list instead of an error.
      withTimeoutOrNull(25000L) { group.load(item, limit, category) } ?: emptyList()
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
  }

  suspend fun search(query: String, home: HomeLibrary) {
    if (query.isBlank()) {
      home.sortState.value = emptyList()
      home.toastState.value = null
      home.selectedId = ""
      return
    }
    // A repeat of the shown query that already has results returns early, skipping the pause and
    // the repository calls.
    if (home.selectedId == query) {
      // Already showing these results.
      if (home.toastState.value != null) return
    }
    // A cancellation during this pause ends the search before the loading flag is set.
    delay(350)
    home.loadingState.value = true
    val people = try {
      val providerResult = runCatching { CollectionRepository.searchProviderTitles(query) }
      providerResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
      val providers = providerResult.getOrDefault(emptyList())
      // People are always kept; other results only when visible and not excluded.
      val result = runCatching {
        CollectionRepository.searchCollections(query.trim()).filter { found ->
          found.mediaType == "person" || (home.isVisible(found) && !isExcluded(found))
        }
      }
      result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
      // Each provider keeps only its visible items and is dropped when none remain. For example, a
      // provider with items a and b, where a is hidden, keeps only b.
      val fetched = providers.map { provider ->
        provider.copy(items = provider.items.filter(home::isVisible))
      }.filter { provider -> provider.items.isNotEmpty() }
      home.sortState.value = fetched
      result
    } finally {
      // Cleared even when a search call throws or the coroutine is cancelled.
      home.loadingState.value = false
    }
    // A failed collection search sets its message and an empty result list, while a success clears
    // the message.
    home.messageState.value = people.exceptionOrNull()?.message
    home.toastState.value = people.getOrNull() ?: emptyList()
    home.selectedId = query
    home.ratingsByItem.remove(Tab.Search)
  }

  /** Emits the value of [block], then re-reads it on every change signal and emits it again whenever it differs. */
  suspend fun <T> collect(collector: FlowCollector<T>, block: () -> T) {
    val reader = ChangeReader()
    reader.manager = DefaultObserverManager()
    val changes = Channel<Any>(1)
    try {
      var last = reader.read(changes, block)
      collector.emit(last)
      while (true) {
        changes.receive()
        val next = reader.read(changes, block)
        if (next != last) {
          collector.emit(next)
          last = next
        }
      }
    } finally {
      (reader.manager as ObserverManager?)?.stopObserving(changes)
      val manager = reader.manager as ObserverManager?
        ?: error("Called dispose on a manager that has been disposed of")
      manager.dispose()
      reader.manager = null
    }
  }
}
