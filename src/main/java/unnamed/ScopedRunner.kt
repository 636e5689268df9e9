package unnamed

import kotlinx.coroutines.channels.SendChannel as Scope

class ScopedRunner {

    // Keeps sending Screen.Main; the loop never ends on its own.
    suspend fun run(scope: Scope<Screen>) {
        while (true) {
            // Nothing in this class delays between sends.
            scope.send(Screen.Main)
        }
    }
}
