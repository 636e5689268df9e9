/*
 * Fills playback and episode state for a media item from CollectionRepository, swallowing lookup
 * failures so they yield a zero duration or null episodes.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadRuntime(item: MediaItem, isSeries: Boolean, pb: PlaybackStats) {
    if (item.mediaType != "movie" || isSeries) return
    if (item.tmdbId == null) return
    // Minutes become milliseconds below, so a 120-minute runtime gives 7,200,000 ms.
    val runtime = runCatching { CollectionRepository.fetchDetails(item).runtimeMinutes }.getOrNull()
    // A failed lookup resets the duration.
    pb.durationMillis = runtime?.let { it * 60_000L } ?: 0L
}

internal suspend fun loadNamedLists(scope: CoroutineScope, names: List<String>, flag: Boolean, lower: Int?, upper: Int?): List<MediaItem> =
    throw UnsupportedOperationException()

internal suspend fun loadEpisodes(chips: ChipState, epState: MutableFlowState<List<Episode>?>, item: MediaItem, isSeries: Boolean) {
    // Cleared first so an early return or failed lookup leaves null rather than a previous item's
    // episodes.
    epState.value = null
    val id = item.tmdbId
    if (!isSeries || id == null) return
    if (chips.count() <= 0) return
    epState.value = runCatching { CollectionRepository.getEpisodesInRange(id, chips.count()) }.getOrNull()
}
