package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A platform text input session of a host view (Compose's AndroidPlatformTextInputSession): the
 * view, its text input service and the scope the session's work runs in.
 */
public final class InputSessionHolder {
    public final AndroidComposeView view;
    public final eu3 textInputService;
    public final CoroutineScope scope;

    public InputSessionHolder(AndroidComposeView view, eu3 textInputService, CoroutineScope scope) {
        this.view = view;
        this.textInputService = textInputService;
        this.scope = scope;
    }
}
