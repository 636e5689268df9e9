package unnamed

/** A source of titles that may need time to get ready (SearchLoader.lookup waits for it, then loads). */
interface MediaLoader {
    /** Returns once the source can load. */
    suspend fun awaitReady()

    /** Titles for [item], at most [limit], of [category] (null: any). */
    suspend fun load(item: MediaItem, limit: Int?, category: Int?): List<MediaItem>
}
