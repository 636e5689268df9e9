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
