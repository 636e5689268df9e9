package unnamed

/**
 * SportsChannelLoader's channel guide: the sources of the live-sports schedule
 * (StreamRepository.fetchSchedule) that carry one of the known sports channels
 * (StreamRepository.KNOWN_CHANNELS by name), one "livetv" item per channel with those sources as its
 * feeds (labelled as StreamRepository.loadStreams labels them), grouped under "Sports Channels".
 * No channel on the schedule gives no group.
 */
object ChannelGuide {
    suspend fun loadGroups(): List<Pair<String, List<MediaItem>>> {
        val sources = StreamRepository.fetchSchedule().flatMap { it.sources }
        val channels = StreamRepository.KNOWN_CHANNELS.filter { it.isNotBlank() }.mapNotNull { name ->
            val carried = sources.filter { it.name.trim().equals(name, ignoreCase = true) }.distinctBy { it.url.substringBefore('?') }
            if (carried.isEmpty()) return@mapNotNull null
            val feeds = carried.mapIndexed { index, source ->
                val label = "Feed " + (index + 1)
                val url = source.url
                if (!url.startsWith("embed:") && !url.startsWith("web:") && !url.startsWith("hora:")) {
                    FeedEntry(4, label, url, null)
                } else {
                    FeedEntry(2, label, null, url)
                }
            }
            MediaItem(
                "ch-" + name.lowercase().replace(' ', '-'), name, "Live TV", "", emptyList<Any>(), "", "", "",
                "LIVE", null, null, null, "livetv", null, emptyList<Any>(), null, feeds.firstNotNullOfOrNull { it.url }, 0L,
                feeds, null, false,
            )
        }
        return if (channels.isEmpty()) emptyList() else listOf("Sports Channels" to channels)
    }
}
