package unnamed

import kotlinx.coroutines.delay

/**
 * Fetches the stream entries for the given title; returns an empty list if the fetch fails.
 */
internal suspend fun refreshJob(
    imdbId: String,
    preferredFaves: Int,
    cinemetaEnabled: Boolean,
    season: Int?,
    episode: Int?,
    extras: Map<String, String>,
): List<FeedEntry> =
    runCatching { StreamScraper.fetchStreams(
        imdbId,
        preferredFaves,
        cinemetaEnabled,
        season,
        episode,
        extras
    ) }
        .getOrDefault(emptyList())

/**
 * Waits briefly, re-orders the entries of [source] by [preference] into [target] and
 * advances the chip rotation once, unless the entry currently shown is already the same
 * channel as the last entry of the new list. Does nothing while [source] is empty.
 */
internal suspend fun prioritizeAndAdvance(
    chipRotation: ChipState,
    position: ChipState,
    target: z82<List<FeedEntry>?>,
    preference: Int,
    source: z82<List<FeedEntry>?>,
) {
    val base = source.value ?: return
    // The source value is read before the 1200 ms wait, so changes to it during the wait are
    // ignored.
    delay(1200L)

    val prioritized = StreamRepository.prioritizeStreams(preference, base)
    // Each entry spans two position steps, so index 5 reads entry 2.
    val currentTop = target.value?.getOrNull(position.index / 2)
    // An empty prioritized list leaves everything unchanged.
    if (prioritized.isNotEmpty() &&
        (currentTop == null || !StreamRepository.sameChannel(
            currentTop,
            prioritized.last()
        ))
    ) {
        target.value = prioritized
        // The position restarts at the beginning of the newly stored list.
        position.index = 0
        chipRotation.index += 1
    }
}
