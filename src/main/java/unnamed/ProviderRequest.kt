package unnamed

/** FetchAndReportList's provider request: the episode asked of a provider (season, number); null for a movie. */
typealias ProviderRequest = Episode
