package unnamed

/** HomeLibrary.kt's name for the TMDB client (decisions.md). */
typealias Tmdb = CollectionRepository
