package unnamed

/** The outcome of RequestStore.checkAndFile: already in a source, filed as a request, or neither. */
enum class FileStatus { AlreadyHere, Filed, Failed }
