package unnamed

/** Receives a download's progress, from 0 to 1, while the length is known. */
fun interface ProgressCallback {
    fun onProgress(progress: Float)
}
