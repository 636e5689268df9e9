package unnamed

/** The TMDB client under the name CreditsLoader.kt and TmdbRequestCoroutine.kt call it by. */
typealias TmdbApi = CollectionRepository
