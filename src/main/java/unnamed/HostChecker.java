package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which hosts the app's own HTTP client (HttpClient3) serves instead of the platform connection:
 * hosts that the system resolver does not resolve (blocked by the network's DNS). The callers name
 * the one test three ways: VidyChecker isBlocked, WebFetcher isSupported, StreamWebViewClient
 * isAllowed (a WebView preflight is proxied through the app's client only for such hosts). The
 * answer is looked up once per host and kept for the process.
 */
public final class HostChecker {
    public static final HostChecker INSTANCE = new HostChecker();

    private static final ConcurrentHashMap<String, Boolean> blocked = new ConcurrentHashMap<>();

    private HostChecker() {
    }

    public static boolean isBlocked(String host) {
        if (host == null || host.isEmpty()) {
            return false;
        }
        Boolean known = blocked.get(host);
        if (known != null) {
            return known;
        }
        boolean result;
        try {
            InetAddress.getByName(host);
            result = false;
        } catch (UnknownHostException e) {
            result = true;
        }
        blocked.put(host, result);
        return result;
    }

    public static boolean isSupported(String host) {
        return isBlocked(host);
    }

    public static boolean isAllowed(String host) {
        return isBlocked(host);
    }
}
