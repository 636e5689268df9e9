package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.RecommendationResults as RecommendationCache

private suspend fun fetchPosterFor(item: BingeItem, landscapePoster: MutableState<String?>, isMoviePage: Boolean) {
    if (landscapePoster.value == null && !isMoviePage) {
        // Storing "" instead of null marks the lookup as done, so a missing poster is not fetched
        // again on the next call.
        landscapePoster.value = CollectionRepository.fetchPosterUrl(item) ?: ""
    }
}

private suspend fun addPairedRow(home: MutableHomeLibrary, item: BingeItem, isMoviePage: Boolean) {
    // A failed fetch counts as no recommendations, so no row is added.
    val recs = runCatching { CollectionRepository.fetchRecommendations(item) }
        .getOrDefault(emptyList())
        .filterNot(home::isDisliked)
        .filter(home::isVisible)
    if (recs.isNotEmpty()) {
        // Rows are keyed by display label, so two items with the same label overwrite each other's
        // row.
        home.rowsByItem[item.displayLabel] = MediaRow(
            id = "byw-${item.localKey}",
            title = if (isMoviePage) "Because you liked ${item.displayLabel}" else "Because you watched ${item.displayLabel}",
            imageType = ImageType.Poster,
            items = recs,
            sagaType = item.sagaType
        )
    }
}

private suspend fun loadRecommendations(prompt: RecommendationQuery, next: Boolean): List<BingeItem> {
    val status = RecommendationCache.status
    // Reset first so fromCache and failed describe only this load.
    status.reset()
    val result = runCatching {
        // The next flag is part of the key, so a follow-up page is cached apart from the first
        // page for the same prompt.
        val key = "${prompt.filters.id}|${prompt.text}|$next"
        val cached = RecommendationCache.results[key]
        if (cached != null) {
            // Empty results stay cached for 20 minutes, non-empty ones for 4 minutes
            val maxAge = if (cached.items.isEmpty()) 1_200_000L else 240_000L
            if (System.currentTimeMillis() - cached.updatedAt < maxAge) {
                status.fromCache = true
                return@runCatching cached.items
            }
            // The expired entry is dropped before refetching, so a failing query can't fall back
            // to stale items.
            RecommendationCache.results.remove(key)
        }
        val items = coroutineScope { queryRecommendations(prompt) }
        // Past 128 entries the whole cache is cleared rather than evicted one by one; the new
        // entry is then the only one.
        if (RecommendationCache.results.size > 128) {
            RecommendationCache.results.clear()
        }
        RecommendationCache.results[key] = CachedRecommendations(
            updatedAt = System.currentTimeMillis(),
            items = items
        )
        items
    }
    // Failures are never cached; status.failed is set and the caller gets an empty list.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    if (result.exceptionOrNull() != null) {
        RecommendationCache.status.failed = true
        return emptyList()
    }
    return result.getOrThrow()
}

private suspend fun showRecommendationError(beginImmediately: Action?, isLoading: State<Boolean>, isMoviePage: Boolean, errorMessage: MutableState<String?>) {
    if (isLoading.value && isMoviePage) {
        errorMessage.value = "Couldn't load the last few movies. Check this TV's internet connection, then tune in again."
    } else if (isLoading.value && beginImmediately != null) {
        // isLoading is checked before the 2.5 s wait, not after it.
        kotlinx.coroutines.delay(2500)
        beginImmediately()
    }
}

private suspend fun trackPlaybackMinutes(player: ExoPlayer, isLive: Boolean, addWatchedSeconds: (Long) -> Unit, onProgress: (Long, Long) -> Unit) {
    // Every minute of active playback is reported
    while (true) {
        // The first report comes a full minute after start; a minute counts only if playing at
        // that tick.
        delay(60_000L)
        if (player.isPlaying) {
            savePlaybackProgress(isLive, player, onProgress)
            if (!isLive) {
                // Live playback saves progress but never adds watched time.
                addWatchedSeconds(60L)
            }
        }
    }
}

private suspend fun downloadToFile(downloads: DownloadController, request: DownloadRequest, silent: Boolean) {
    val result = runCatching {
        val context: Context = downloads.context
        val onProgress = { progress: Float -> downloads.reportProgress(request, progress) }
        withContext(Dispatchers.IO) { saveToFile(context, request, onProgress) }
    }
    result.onSuccess { file: File ->
        downloads.setState(DownloadCompleted(request, file))
        downloads.setFinished(true)
    }
    val error = result.exceptionOrNull()
    if (error is CancellationException) throw error
    if (error != null) {
        // A silent failure goes back to idle without marking the download finished.
        if (silent) {
            downloads.setState(DownloadIdle)
        } else {
            downloads.setState(DownloadFailed(error.message ?: "Download failed", request))
            downloads.setFinished(true)
        }
    }
}

// The names these frames use, file-private, for the app's classes (added lines only).
// A seed title of the home screen's "Because you watched/liked" rows: the row is keyed by its title, its id names the row.
private typealias BingeItem = MediaItem
private val MediaItem.displayLabel: String get() = title
private val MediaItem.localKey: String get() = id
// MediaRow's fifth value is its logo; a seed title carries none.
private val MediaItem.sagaType: String? get() = null
private fun MediaRow(id: String, title: String, imageType: ImageType, items: List<MediaItem>, sagaType: String?): MediaRow =
    PosterRow(id, title, imageType, items, sagaType)
private typealias MutableHomeLibrary = HomeLibrary

private typealias Action = () -> Unit

/** A minute of playback saved: the player's position and duration (ms) to the progress recorder. */
@Suppress("UNUSED_PARAMETER")
private fun savePlaybackProgress(isLive: Boolean, player: ExoPlayer, onProgress: (Long, Long) -> Unit) {
    onProgress(player.currentPosition, player.duration)
}

// The update download: the controller is UpdateManager, a request an offered update.
private typealias DownloadController = UpdateManager
private typealias DownloadRequest = UpdateInfo
private fun saveToFile(context: Context, request: UpdateInfo, onProgress: (Float) -> Unit): File =
    UpdateDownloader.downloadUpdate(context, request, ProgressCallback { onProgress(it) })
/** Progress of the download under way (Installing) of this version; a late report for another state is dropped. */
private fun UpdateManager.reportProgress(request: UpdateInfo, progress: Float) {
    val current = state
    if (current is UpdateState.Installing && current.info.versionCode == request.versionCode) setState(current.copy(progress = progress))
}
/** Raises (or drops) the update dialog, as checkForUpdates does with its dialog flag. */
private fun UpdateManager.setFinished(finished: Boolean) = setDialogShown(finished)
@Suppress("UNUSED_PARAMETER")
private fun DownloadCompleted(request: UpdateInfo, file: File): UpdateState = UpdateState.Downloaded(request)
private val DownloadIdle: UpdateState = UpdateState.Idle
private fun DownloadFailed(message: String, request: UpdateInfo): UpdateState = UpdateState.Error(message, request)

/** The home screen's "Because you watched/liked" row of [seed] (HomeLibrary's refresh): [addPairedRow]. */
internal suspend fun HomeLibrary.addBecauseYouWatchedRow(seed: MediaItem, fromLiked: Boolean) = addPairedRow(this, seed, fromLiked)
