package unnamed

/** A discover/movie request with [params], run through [CollectionRepository.runWithMutex]. */
class ServerInfoRequest(private val params: Map<String, String>) : suspend () -> org.json.JSONObject {
    override suspend fun invoke(): org.json.JSONObject = CollectionRepository.fetchJson("discover/movie", params)
}
