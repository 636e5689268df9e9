package unnamed

/** HomeLibrary.kt's name for the TMDB client. */
typealias Tmdb = CollectionRepository
