package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WebView sniffer's request side: StreamWebViewClient records playlists into the sniffer's catch. */
@RunWith(RobolectricTestRunner.class)
public class Providers2WebTest {

    private static WebResourceRequest request(String url, String method, boolean mainFrame, Map<String, String> headers) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return method; }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    /** The sniffer's catch as WebViewSniffer builds it, with a callback that keeps what reaches it. */
    private static ProfileTile catcher(AtomicBoolean caught, List<Object[]> seen) {
        return new ProfileTile(caught, (kotlin.jvm.functions.Function2) (url, headers) -> {
            seen.add(new Object[]{url, headers});
            return kotlin.Unit.INSTANCE;
        }, (byte) 8);
    }

    @Test
    public void playlistRequestIsRecordedWithRefererAndOriginOnly() {
        AtomicBoolean caught = new AtomicBoolean(false);
        List<Object[]> seen = new ArrayList<>();
        StreamWebViewClient client = new StreamWebViewClient(catcher(caught, seen), "UA", null);
        Map<String, String> headers = new HashMap<>();
        headers.put("referer", "https://player.example/embed/1");
        headers.put("Origin", "https://player.example");
        headers.put("Accept", "*/*");
        // The WebView loads the playlist itself: no response of the client's own.
        assertNull(client.shouldInterceptRequest(null,
                request("https://cdn.example/hls/master.M3U8?token=1", "GET", false, headers)));
        assertTrue(caught.get());
        assertEquals(1, seen.size());
        assertEquals("https://cdn.example/hls/master.M3U8?token=1", seen.get(0)[0]);
        Map<?, ?> kept = (Map<?, ?>) seen.get(0)[1];
        assertEquals(2, kept.size());
        assertEquals("https://player.example/embed/1", kept.get("referer"));
        assertEquals("https://player.example", kept.get("Origin"));
    }

    @Test
    public void onlyTheFirstStreamReachesTheSniffer() {
        AtomicBoolean caught = new AtomicBoolean(false);
        List<Object[]> seen = new ArrayList<>();
        ProfileTile tile = catcher(caught, seen);
        StreamWebViewClient client = new StreamWebViewClient(tile, "UA", null);
        client.shouldInterceptRequest(null, request("https://cdn.example/a/index.m3u8", "GET", false, new HashMap<>()));
        // The page's bridge reports a player URL later: dropped, and the page is told it is caught.
        BridgeObject bridge = new BridgeObject(tile, caught);
        bridge.found("https://cdn.example/b/other.m3u8", "https://player.example");
        assertTrue(bridge.caught());
        assertEquals(1, seen.size());
        assertEquals("https://cdn.example/a/index.m3u8", seen.get(0)[0]);
    }

    @Test
    public void bridgeReportsAPlayerUrlWithItsPageOrigin() {
        AtomicBoolean caught = new AtomicBoolean(false);
        List<Object[]> seen = new ArrayList<>();
        BridgeObject bridge = new BridgeObject(catcher(caught, seen), caught);
        assertFalse(bridge.caught());
        bridge.found("https://cdn.example/v/master.m3u8", "https://player.example");
        Map<?, ?> headers = (Map<?, ?>) seen.get(0)[1];
        assertEquals("https://player.example/", headers.get("Referer"));
        assertEquals("https://player.example", headers.get("Origin"));
    }

    @Test
    public void adPlaylistsAreNotRecorded() {
        AtomicBoolean caught = new AtomicBoolean(false);
        List<Object[]> seen = new ArrayList<>();
        StreamWebViewClient client = new StreamWebViewClient(catcher(caught, seen), "UA", null);
        // A query-only .m3u8 under /ads is neither recorded nor fetched (POST is left to the WebView).
        assertNull(client.shouldInterceptRequest(null,
                request("https://ads.example/ads/track?u=x.m3u8", "POST", false, new HashMap<>())));
        assertTrue(seen.isEmpty());
        assertFalse(caught.get());
    }

    @Test
    public void mainFrameNavigationStaysOnTheAllowedHost() {
        StreamWebViewClient client = new StreamWebViewClient(catcher(new AtomicBoolean(), new ArrayList<>()), "UA", "player.example");
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://player.example/e/2", "GET", true, new HashMap<>())));
        assertTrue(client.shouldOverrideUrlLoading(null, request("https://popup.example/", "GET", true, new HashMap<>())));
        // Frames inside the page load freely.
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://popup.example/", "GET", false, new HashMap<>())));
        StreamWebViewClient noHost = new StreamWebViewClient(catcher(new AtomicBoolean(), new ArrayList<>()), "UA", null);
        assertTrue(noHost.shouldOverrideUrlLoading(null, request("https://player.example/e/2", "GET", true, new HashMap<>())));
    }

    @Test
    public void withoutStartScriptSupportTheSniffGivesUp() {
        AtomicBoolean caught = new AtomicBoolean(false);
        List<Object[]> seen = new ArrayList<>();
        new SnifferRunnable(catcher(caught, seen), (byte) 25).run();
        assertEquals(1, seen.size());
        assertEquals("", seen.get(0)[0]);
        assertTrue(caught.get());
    }
}
