package unnamed

/** HomeLibrary.kt's name for a row's image style. */
typealias RowStyle = ImageType
