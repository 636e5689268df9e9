package unnamed;

import android.webkit.JavascriptInterface;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebViewSniffer's JavaScript interface, named {@code SnifferBridge} in the page: the start script
 * asks {@code caught()} before letting media play, and reports with {@code found(url, origin)} each
 * stream URL handed to a jwplayer setup or an Hls loadSource.
 */
public final class BridgeObject {
    public final ProfileTile catcher;
    public final AtomicBoolean caught;

    public BridgeObject(ProfileTile catcher, AtomicBoolean caught) {
        this.catcher = catcher;
        this.caught = caught;
    }

    @JavascriptInterface
    public final boolean caught() {
        return this.caught.get();
    }

    /** The URL goes with the headers the player's page sends cross-origin: its origin, as Origin and as Referer. */
    @JavascriptInterface
    public final void found(String url, String origin) {
        LinkedHashMap headers = new LinkedHashMap();
        if (origin != null && origin.length() != 0 && !origin.equals("null")) {
            headers.put("Referer", origin + "/");
            headers.put("Origin", origin);
        }
        this.catcher.recordRequest(url, headers);
    }
}
