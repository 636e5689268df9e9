/*
 * Answers whether the device's active network reports capability 12 by asking the stored
 * ConnectivityManager for that network's NetworkCapabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ActiveNetworkChecker implements NetworkChecker {
    public final ConnectivityManager connectivityManager;

    public ActiveNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean hasInternet() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // A null capabilities object yields false instead of a NullPointerException.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
