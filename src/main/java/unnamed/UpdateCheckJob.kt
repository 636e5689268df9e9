package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PlatformCompat.fetchUpdateInfo

/**
 * Checks for an update and stores the resulting [UpdateState]; a failure is stored as an
 * error state instead of being thrown. Unless [includeDeclined], a version the user already
 * declined is not offered again.
 */
internal suspend fun UpdateManager.runUpdateCheck(includeDeclined: Boolean) {
    state = try {
        // The fetch runs on the IO dispatcher. A null result falls back to requestUpdateInfo.
        val bundle = withContext(Dispatchers.IO) { fetchUpdateInfo() }
            ?: requestUpdateInfo(includeDeclined)
        if (bundle != null) UpdateState.Available(bundle) else UpdateState.UpToDate
    } catch (e: Throwable) {
        UpdateState.Error("Couldn't check for updates: " + e.message, null)
    }
    // A local copy lets the when branches smart-cast to Available.
    val current = state
    when {
        // Don't offer a version the user already declined.
        current is UpdateState.Available && !includeDeclined &&
                context.getSharedPreferences(
                    "updates",
                    Context.MODE_PRIVATE
                ).getInt("declined", 0) == current.info.versionCode ->
            state = UpdateState.Idle

        // Offer it and carry on with it in the background.
        current is UpdateState.Available -> {
            val info = current.info
            // Installing at 0 progress is stored before the background job starts.
            state = UpdateState.Installing(info, 0f)
            // This is launched in scope, so the check returns without waiting for it.
            scope.launch { awaitRecommendation(info, surfaceManual = !includeDeclined) }
        }
        // Nothing to offer: the stored result is kept only when [includeDeclined].
        !includeDeclined -> state = UpdateState.Idle
    }
}
