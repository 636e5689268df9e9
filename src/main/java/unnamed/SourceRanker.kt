package unnamed

/**
 * The live player's source ranking as FallbackSourceCoroutine calls it: one source is
 * the same as another when both name the same feed (StreamRepository's channel key), prefetch
 * starts the quality probes of feeds not measured yet, and arrange orders the feeds by measured
 * quality around the current one (StreamRepository.sortStreams).
 */
object SourceRanker {
    fun isSame(a: FeedEntry, b: FeedEntry): Boolean = StreamRepository.channelName(a) == StreamRepository.channelName(b)

    fun prefetch(list: List<FeedEntry>) = StreamRepository.prefetchQualities(list)

    fun arrange(list: List<FeedEntry>, current: FeedEntry): List<FeedEntry> = StreamRepository.sortStreams(list, current)
}
