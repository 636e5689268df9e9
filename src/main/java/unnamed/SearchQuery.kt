/*
 * Mode 0 searches collections; any other mode searches keywords through CollectionRepository.
 */
package unnamed

class SearchQuery(private val query: String, private val mode: Int) {
    suspend operator fun invoke() = when (mode) {
        0 -> CollectionRepository.fetch("search/collection", mapOf("query" to query))
        else  -> CollectionRepository.fetch("search/keyword", mapOf("query" to query))
    }
}
