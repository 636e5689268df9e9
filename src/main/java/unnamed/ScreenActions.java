package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The screen action that ScopedInvoker runs on a click: a launch in the screen's scope with a
 * flag, a time, the account and three more states. Its body is in no first-commit file and
 * nothing builds ScopedInvoker, so what it does is unknown: running it throws.
 */
public final class ScreenActions {
    private ScreenActions() {
    }

    public static void launch(CoroutineScope scope, MutableState flag, MutableState time, AccountRepository account,
                              MutableState selected, MutableState length, MutableState visible) {
        throw new UnsupportedOperationException("ScreenActions.launch: no constructor site, meaning unknown");
    }
}
