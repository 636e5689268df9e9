package unnamed

/** HomeLibrary.kt's name for the home row model (decisions.md). */
typealias PosterRow = MediaRow
