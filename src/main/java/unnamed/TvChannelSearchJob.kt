/*
 * Runs one of two jobs chosen by method: 0 searches TV titles through paged discover queries, and
 * any other value downloads and installs an update. run casts context and headers to whatever the
 * chosen job expects, so a mismatched pair fails with ClassCastException. The companion exposes
 * the same-version update offer.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollectionRepository.discoverTvPage as discoverPage
import unnamed.UpdateState.Installed
import unnamed.UpdateState.Error as DownloadFailed

class TvChannelSearchJob(
    val method: Byte,
    val context: Any?,
    val headers: Any?,
) {
    companion object {
        /** The update offer for the same version (UpdateManager's optimize offer). */
        @JvmStatic fun fetchChannelInfo(): UpdateInfo? = fetchSameVersionOffer()
    }

    suspend fun run(): Any? {
        return when (method.toInt()) {
            0 -> searchChannels(context as String, headers as Map<String, String>)
            else -> installUpdate(context as UpdateManager, headers as UpdateInfo)
        }
    }

    private suspend fun searchChannels(query: String, baseFilters: Map<String, String>): List<MediaItem> {
        // A non-blank query must match a cached keyword id; an unknown name returns an empty list
        // rather than an unfiltered search.
        val keywordId = if (query.isBlank()) {
            null
        } else {
            CollectionRepository.findCachedIdByName(query) ?: return emptyList()
        }
        var result = emptyList<MediaItem>()
        // Lower the minimum vote count until at least 8 results are found
        for (minVotes in listOf("300", "80", "20")) {
            // Later maps win on duplicate keys, so baseFilters can override the sort, vote
            // threshold or keyword.
            val filters = mapOf(
                "sort_by" to "vote_count.desc",
                "vote_count.gte" to minVotes,
                "include_adult" to "false",
            ) + (keywordId?.let { mapOf("with_keywords" to it.toString()) } ?: emptyMap()) + baseFilters
            // Pages 1 to 3 load in parallel; null pages are dropped below.
            val pages = coroutineScope {
                (1..3).map { page -> async { discoverPage(filters, page) } }.awaitAll()
            }
            val rows = pages.filterNotNull().flatMap { CollectionRepository.parseResults(it.optJSONArray("results")) }
            // A blank query labels items by the joined filter values, e.g. {with_genres: 18} gives
            // ch-tv-18.
            val label = query.ifBlank { baseFilters.values.joinToString("") }
            result = rows.mapNotNull { CollectionRepository.toMediaItem(it, "tv", "ch-tv-$label") }
                .distinctBy { it.tmdbId }
                .take(60)
            // When no threshold reaches 8 items, the last pass, at 20 votes, is returned even if
            // empty.
            if (result.size >= 8) break
        }
        return result
    }

    private suspend fun installUpdate(manager: UpdateManager, update: UpdateInfo) {
        try {
            val listener = DownloadListener(manager, update)
            val file = withContext(KotlinModule.dispatcher) {
                UpdateDownloader.downloadUpdate(manager.context, update, listener)
            }
            // Installed is set as soon as the download returns, before installPackage runs; any
            // throw from either step sets DownloadFailed with its message or Update failed.
            manager.setState(Installed(update))
            manager.scope.launch { UpdateChecker.trackUpdate(manager, update) }
            withContext(KotlinModule.dispatcher) {
                UpdateInstaller.installPackage(manager.context, file)
            }
        } catch (error: Throwable) {
            manager.setState(DownloadFailed(error.message ?: "Update failed", update))
        }
    }
}
