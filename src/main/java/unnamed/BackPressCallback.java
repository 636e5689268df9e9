package unnamed;

/**
 * A back-press handler added to a BackPressDispatcher. Only enabled callbacks get the press.
 */
public abstract class BackPressCallback {
    public boolean isEnabled;
    public BackPressDispatcher dispatcher;

    public BackPressCallback(boolean enabled) {
        this.isEnabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public final void remove() {
        BackPressDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            this.dispatcher = null;
        }
    }
}
