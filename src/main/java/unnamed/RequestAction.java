package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * MediaActionsContent's "Request This Title" / "Request S:E" (the request status, a scope, the
 * error message, the title, the episode, the requested flag). Its body is in no first-commit file
 * and nothing builds MediaActionsContent: a press throws.
 */
public final class RequestAction implements o31 {
    public RequestAction(String status, CoroutineScope scope, MutableState errorMessage, MediaItem item, Episode episode, MutableState requested) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("RequestAction: its body is in no first-commit file");
    }
}
