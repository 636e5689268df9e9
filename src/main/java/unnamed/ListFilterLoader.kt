/*
 * Removes an item from the host's saved list once every episode of its positive-numbered seasons
 * has been watched to at least 95%, then persists the list and syncs the removal.
 */
package unnamed

class ListFilterLoader(
    private val variant: Int,
    private val host: MovieTaskCoroutine?,
    private val source: MediaItem?,
    private val filter: ((Any?) -> Boolean)?,
    private val showId: Int,
) {
    suspend operator fun invoke(receiver: Any) {
        if (variant == 0) {
            throw UnsupportedOperationException()
        }

        val owner = host!!
        val item = source!!
        val myList = owner.myList
        val r = runCatching { CollectionRepository.fetchDetails(item) }.getOrNull() ?: return
        val seasons = r.seasons.filter { it.number > 0 }
        val totalEpisodes = seasons.sumOf { it.episodeCount }
        if (totalEpisodes <= 0) return

        // episodes of this show watched to at least 95%
        val completedCount = owner.episodeProgress.count { (key, watched) ->
            watched.toFloat() >= 0.95f && key.startsWith("$showId:") &&
                (key.split(":").getOrNull(1)?.toIntOrNull() ?: 0) > 0
        }
        // Example: two seasons of 10 episodes give 20, and twenty qualifying progress entries
        // remove the item; the save and sync run only if the removal changed the list.
        if (completedCount >= totalEpisodes) {
            val sizeBefore = myList.size
            myList.removeAll { it == item }
            if (myList.size != sizeBefore) {
                owner.settings.putValue("myList", myList.toList())
                MyListSync.update(item, false)
            }
        }
    }
}
