package unnamed;

/**
 * FocusChangeForwarder's posted task (kind 1): hands one audio focus change to the wrapped
 * listener on the forwarder's handler thread.
 */
public final class FocusChangeTask implements Runnable {
    public final FocusChangeForwarder forwarder;
    public final int focusChange;
    public final byte kind;

    public FocusChangeTask(FocusChangeForwarder forwarder, int focusChange, byte kind) {
        this.forwarder = forwarder;
        this.focusChange = focusChange;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.forwarder.delegate.onAudioFocusChange(this.focusChange);
    }
}
