package unnamed;

/**
 * Runs on a listener holder's executor after ConnectivityMonitor.setState: hands the monitor's
 * current network type to the listener, if it has not been collected.
 */
public final class ListenerNotifier implements Runnable {
    public final WeakCallbackHolder holder;
    public final byte kind;

    public ListenerNotifier(WeakCallbackHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConnectionListener listener = (ConnectionListener) this.holder.callbackRef.get();
        if (listener != null) {
            listener.onNetworkTypeChanged(this.holder.scope.getState());
        }
    }
}
