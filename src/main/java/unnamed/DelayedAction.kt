package unnamed

import kotlinx.coroutines.delay

internal class DelayedAction(private val home: HomeLibrary, private val text: String?) {
    suspend fun run() {
        if (text != null) {
            // Clears the notification 8 seconds later; a null text leaves it.
            delay(8000)
            home.notificationState.value = null
        }
    }

    suspend fun loop(): Nothing {
        while (true) {
            // Refreshes every 3 minutes until cancelled.
            delay(180000)
            home.refreshThrottled(text)
        }
    }
}

// HomeLibrary's names as DelayedAction reads them: the notice line shown on the home screen, and its
// throttled refresh, the 24/7 channels' now-playing (at most once a minute; the key picks a channel
// or category, anything else means every channel in season).
private val HomeLibrary.notificationState get() = notice

private fun HomeLibrary.refreshThrottled(key: String?) = refreshNowPlaying(key ?: "")
