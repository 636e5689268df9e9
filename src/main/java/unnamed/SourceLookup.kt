package unnamed

object SourceLookup {

    // One lookup; its result, or the exception it threw, is wrapped in a Result. Movie
    // categories are looked up as "movie" instead of the given query.
    suspend fun lookupMovie(info: CatalogRow, query: String): Result<MediaRow?> = runCatching {
        // Any category containing "movie" is queried as "movie"; thrown exceptions become a failed
        // Result.
        CollectionRepository.fetchReleaseCalendar(info, if (info.category.contains("movie")) "movie" else query, emptyMap())
    }

    suspend fun lookupQuery(info: CatalogRow, query: String): Result<MediaRow?> = runCatching {
        CollectionRepository.fetchReleaseCalendar(info, query, emptyMap())
    }
}
