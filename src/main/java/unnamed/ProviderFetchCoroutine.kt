package unnamed

class ProviderFetchCoroutine(
    private val loader: ProviderFetchLoader,
    private val requestInfo: PlayerConfig,
    private val branch: Byte
) {
    /**
     * A branch of 0 passes 0 to the loader. Every other value passes 1.
     */
    suspend fun run() = loader.fetch(requestInfo, if (branch.toInt() == 0) 0 else 1)
}

// The image pipeline's request run (coil's execute(request, type): 0 = enqueued, 1 = executed);
// the project's ImageLoader runs either type the same way.
private fun ProviderFetchLoader.fetch(request: PlayerConfig, type: Int): ImageResult = execute(request)
