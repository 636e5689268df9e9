package unnamed

/** HomeLibrary.kt's name for the home row model. */
typealias PosterRow = MediaRow
