package unnamed

import kotlinx.coroutines.delay

/** While the app is in use, syncs with the account server every 30 s (see AccountRepository.updateSync). */
object PresenceWatcher {
    suspend fun watch(repository: AccountRepository) {
        while (true) {
            repository.refresh()
            delay(30000L)
        }
    }
}
