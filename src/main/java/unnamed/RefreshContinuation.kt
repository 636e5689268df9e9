package unnamed

import kotlinx.coroutines.delay

private suspend fun HomeLibrary.refreshContinueWatching() {
    // Waits 30 seconds before reloading.
    delay(30_000)
    try {
        this.reload()
    } catch (e: Throwable) {
        // failures are ignored
    }
}

private suspend fun HomeLibrary.refreshLive() {
    val trending = this.trending
    delay(600)
    val titles = try {
        TrendingLoader.load(this.sources.toList())
    } catch (e: Throwable) {
        null
    }
    // On load failure the previous trending list is kept.
    if (titles != null) {
        trending.clear()
        trending.addAll(titles)
    }
}
