package unnamed

/** The TMDB client under the name CreditsLoader.kt and TmdbRequestCoroutine.kt call it by (decisions.md). */
typealias TmdbApi = CollectionRepository
