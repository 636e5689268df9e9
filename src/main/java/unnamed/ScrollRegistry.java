package unnamed;

/**
 * The focus properties a focus-properties node sets on the focus targets under it: whether they
 * can take focus, and what happens when focus enters (start listener) or leaves (end listener)
 * the group they form.
 */
public final class ScrollRegistry {
    public boolean canFocus = true;
    public ScrollListener startListener;
    public ScrollListener endListener;
    /** The requester whose target takes focus when focus enters the group (enter = { requester }). */
    public FocusRequester enter;

    public final void setStartListener(ScrollListener listener) {
        this.startListener = listener;
    }

    public final void setEndListener(ScrollListener listener) {
        this.endListener = listener;
    }
}
