/*
 * Watches connectivity. run() registers a receiver for the connectivity action on the given
 * context, and each broadcast recomputes the network type and pushes it to the monitor.
 * networkType reads the active NetworkInfo and maps its transport to a small int code. For
 * cellular connections it hands off to mobileType, which grades the radio subtype.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * ConnectivityMonitor's start-up on the background executor (media3 NetworkTypeObserver.init):
 * registers a receiver for connectivity changes; each broadcast (the sticky one at once) reads
 * the active network's type and hands it to ConnectivityMonitor.setState.
 */
public final class InitTask implements Runnable {
    public final ConnectivityMonitor monitor;
    public final Context context;
    public final byte kind;

    public InitTask(ConnectivityMonitor monitor, Context context, byte kind) {
        this.monitor = monitor;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // A final local lets the anonymous receiver capture the monitor itself.
        final ConnectivityMonitor monitor = this.monitor;
        // With no Handler given, onReceive runs on the process's main thread, so setState is
        // called there, not on the executor that ran this task.
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                monitor.setState(networkType(context));
            }
        }, filter);
    }

    /**
     * The C.NETWORK_TYPE_* of the active network: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G,
     * 5 4G, 6 other cellular, 7 Ethernet, 8 other.
     */
    public static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a refused lookup both give 0, not 1. The code 1 is used only when
        // the network is known to be absent or disconnected.
        if (manager == null) {
            return 0;
        }
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // ACCESS_NETWORK_STATE not granted.
            return 0;
        }
        // No active network, or one that exists but is not connected yet, counts as offline.
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            // WiMAX gets code 5, the same as LTE.
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // Cellular types, including the DUN and high-priority variants, are graded by
                // their radio subtype.
                return mobileType(info.getSubtype());
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }

    /**
     * Grades a TelephonyManager subtype: GPRS and EDGE give 3, the listed 3G-era families give 4,
     * LTE gives 5, NR gives 9 and IWLAN gives 2. Any other or unknown subtype falls to 6; for
     * example, HSPAP gives 4.
     */
    private static int mobileType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return 3;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 4;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 9;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                // IWLAN carries cellular service over Wi-Fi, so it reports the Wi-Fi code.
                return 2;
            default:
                return 6;
        }
    }
}
