package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MediaActionsContent's "Request This Title" / "Request S:E" (the request's status, a scope, the
 * error message, the title, the episode, the requested flag). A title already asked for ("waiting")
 * is not asked for again. Otherwise the request is marked sent and RequestStore checks the sources
 * and files it with the account server, whose answer gives its status; when a source has it, or the
 * request can't be filed, the error message says so and the title may be asked for again.
 */
class RequestAction(
    private val status: String?,
    private val scope: CoroutineScope,
    private val errorMessage: MutableState<Any?>,
    private val item: MediaItem,
    private val episode: Episode?,
    private val requested: MutableState<Any?>,
) : o31 {
    override fun b(): Any {
        if (status == "waiting" || requested.value == true) return Unit
        requested.value = true
        scope.launch {
            val filed = runCatching { RequestStore.checkAndFile(item, episode?.season, episode?.number) }.getOrDefault(FileStatus.Failed)
            if (filed != FileStatus.Filed) {
                requested.value = false
                errorMessage.value = if (filed == FileStatus.AlreadyHere) "${item.title} is already here: press Play to watch it."
                else "The request couldn't be sent. Try again later."
            }
        }
        return Unit
    }
}
