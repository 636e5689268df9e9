package unnamed

/**
 * SportsChannelLoader's store of the sports events it loaded: [merge] takes one load's
 * events, keeps one per id (the last one given) and returns them in their first order; [events]
 * holds the latest merge by id.
 */
object EventStore {
    @JvmField
    val events: MutableMap<String, MediaItem> = java.util.concurrent.ConcurrentHashMap()

    @Synchronized
    fun merge(items: List<MediaItem>): List<MediaItem> {
        val merged = LinkedHashMap<String, MediaItem>()
        for (item in items) merged[item.id] = item
        events.clear()
        events.putAll(merged)
        return merged.values.toList()
    }
}
