package unnamed;

/**
 * A focus requester under the name the channel rows and the focus restorer use (a row's first
 * item, a restorer's fallback). BackgroundTask also names a releasable icon this way; its statics
 * may be added here.
 */
public class Icon extends FocusRequester {

    /** Releases an icon's focus hold: it stops standing for the targets it was attached to. */
    public static void release(Icon icon) {
        for (FocusTarget target : new java.util.ArrayList<>(icon.targets)) {
            icon.detach(target);
        }
    }

    /** Moves focus to {@code requester} (a FocusRequester; MapRefreshLoop's name): whether it took focus. */
    public static boolean update(Object requester) {
        return ((FocusRequester) requester).requestFocus();
    }
}
