package unnamed

/**
 * A live title's feeds as PlaylistLoader reads them (under its `Geometry` import alias):
 * the title's feeds (MediaItem.feeds, else the stream search's finds), a feed made playable as StreamRepository measures it (its URL,
 * else its source key (embed:, hora:, web:) resolved by StreamRepository.resolveStream; null when
 * neither gives one) with the headers its host needs, and for a title without feeds its own stream
 * id.
 */
object LiveFeeds {
    /** The title's feeds, else those a stream search found for it (ComponentRegistry, under the id before ':'). */
    @Suppress("UNCHECKED_CAST")
    fun loadSources(item: MediaItem): List<FeedEntry> =
        ((item.feeds as List<FeedEntry>?)?.takeIf { it.isNotEmpty() } ?: ComponentRegistry.getEntries(item)) as List<FeedEntry>

    suspend fun resolveSource(feed: FeedEntry): TileStream? {
        val url = feed.url ?: feed.id?.let { StreamRepository.resolveStream(it, null) } ?: return null
        return TileStream(url, StreamRepository.getHeaders(url))
    }

    fun resolveFallback(item: MediaItem): TileStream? {
        val stream = item.streamId?.takeIf { it.isNotEmpty() } ?: return null
        return TileStream(stream, StreamRepository.getHeaders(stream))
    }

    /** media3's empty parts of a MediaItem as PlaylistLoader names them: ImmutableList.of(), MediaMetadata.EMPTY, RequestMetadata.EMPTY. */
    object EmptyList {
        @JvmField val EMPTY: PreferenceList = PreferenceList.EMPTY
    }
    object EmptyMetadata {
        @JvmField val EMPTY: SourceLayout = SourceLayout.DEFAULT
    }
    object EmptyRequest {
        @JvmField val EMPTY: UnitValue = UnitValue.INSTANCE
    }
}
