package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged static helpers of modifiers and screen pieces. Shared like Strings: members may be
 * appended (one insert each).
 */
public final class AsyncHelper {
    private AsyncHelper() {
    }

    /** Modifier.onKeyEvent: the callback gets key events while a target under it has focus. */
    public static Transform onKey(Transform modifier, Function1 onKeyEvent) {
        return modifier.then(new KeyInputElement(onKeyEvent, null));
    }

    /** Modifier.focusRequester: the requester asks the focus target that follows for focus. */
    public static Transform focusRequester(Transform modifier, Object requester) {
        return modifier.then(new FocusRequesterElement((FocusRequester) requester));
    }
}
