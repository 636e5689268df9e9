package unnamed

import kotlinx.coroutines.delay

/** Watches an install that was handed to the system installer. */
internal object UpdateChecker {
    /** How long the installer may take before the install counts as stuck. */
    const val INSTALL_TIMEOUT_MS = 90_000L

    /**
     * After 90 s still waiting on the same install (the app would have restarted had it finished):
     * report it and let the user try again (MultiStepSuspendLambda kind 9 does the same). A different
     * update or another state by then is left alone.
     */
    suspend fun trackUpdate(manager: UpdateManager, update: UpdateInfo) {
        delay(INSTALL_TIMEOUT_MS)
        val current = (manager.state as? UpdateState.Installed)?.info
        if (current == update) {
            manager.setState(
                UpdateState.Error(
                    "Android didn't finish the install. If it asked you to confirm, choose Install; otherwise choose Try Again.",
                    update
                )
            )
            manager.setDialogShown(true)
        }
    }
}
