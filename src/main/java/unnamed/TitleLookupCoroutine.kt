package unnamed

private suspend fun titleLookup(
    item: MediaItem,
    query: String,
    episode: Episode?
) {
    // Any failure in the lookup is swallowed, and the result is discarded.
    runCatching {
        val title = MovieRepository.fetchLocalizedTitle(item)
        val season = episode?.season()
        val episodeNumber = episode?.number()
        val year = item.year
        VideoSourceScraper.instance.cachedRequest(title, query, season, episodeNumber, year)
    }.getOrElse { emptyList() }
}
