package unnamed

/** HomeLibrary.kt's name for a row's image style (decisions.md). */
typealias RowStyle = ImageType
