package unnamed;

/**
 * media3's NetworkTypeObserver.Listener: told the new network type (C.NETWORK_TYPE_*) of the
 * ConnectivityMonitor it is registered with.
 */
public interface ConnectionListener {
    void onNetworkTypeChanged(int networkType);
}
