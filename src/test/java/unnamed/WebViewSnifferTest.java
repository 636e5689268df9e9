/*
 * Tests the WebView stream sniffer both end to end and part by part. The end-to-end tests run
 * MediaLoadCoroutine.sniffWithTimeout on a worker thread through runBlocking. Meanwhile the test
 * thread, acting as Robolectric's main looper, runs the posted tasks, inspects the WebView added
 * to the activity's content view, and plays the page by calling the client's
 * shouldInterceptRequest. The part tests build the catch with a callback that logs each URL and
 * header map. They then drive StreamWebViewClient, BridgeObject and SnifferRunnable directly,
 * checking the shared AtomicBoolean and what reached the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import static org.junit.Assert.assertFalse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebView stream sniffing (MediaLoadCoroutine.sniffWithTimeout -> WebViewSniffer): the job runs up to
 * the WebView; the test plays the WebView's part by handing its client a playlist request. The
 * request side: StreamWebViewClient records playlists into the sniffer's catch.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewSnifferTest {

    /**
     * A minimal GET request from a sub-frame with no redirect or gesture; only the URL and headers
     * vary.
     */
    private static WebResourceRequest request(String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    /** Runs the sniff on a worker (it suspends until the sniffer resumes it); the test thread is the main looper. */
    private static Thread sniff(Activity activity, String pageUrl, String referer, String userAgent, AtomicReference<Object> out) {
        // The worker blocks inside runBlocking until the sniff resumes; its result, or the
        // interruption, lands in out for the test thread to read after join.
        Thread t = new Thread(() -> {
            try {
                out.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> MediaLoadCoroutine.sniffWithTimeout(pageUrl, referer, activity, userAgent, false, null, cont)));
            } catch (InterruptedException e) {
                // A Runnable cannot throw a checked exception, so the interruption is stored where
                // the test's later cast will expose it.
                out.set(e);
            }
        });
        t.start();
        return t;
    }

    /**
     * Polls about every 10 ms, at most 200 times (roughly two seconds), and returns as soon as the
     * worker has posted a task to the main looper.
     */
    private static void waitForPost() throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void sniffCatchesThePlaylistThePageRequests() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The local variable keeps the activity strongly reachable, so the weak reference stays
        // valid for the whole test.
        WebFetcher2.contextRef = new WeakReference(activity);
        AtomicReference<Object> out = new AtomicReference<>();
        // The page URL carries & and double quotes so the test can check their escaping inside the
        // iframe's src attribute.
        Thread t = sniff(activity, "https://player.example/e/7?a=1&b=\"2\"", "https://site.example/watch/7", "UA-test", out);
        waitForPost();
        // Only the sniffer itself: the give-up it posts must not run before the page's request.
        shadowOf(Looper.getMainLooper()).runOneTask();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The sniffer's WebView is the first child of the activity's content view.
        WebView webView = (WebView) content.getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("UA-test", webView.getSettings().getUserAgentString());
        assertTrue(shadow.getJavascriptInterface("SnifferBridge") instanceof BridgeObject);
        // The embed goes into an iframe page whose base is the referer's directory, its URL escaped.
        ShadowWebView.LoadDataWithBaseURL loaded = shadow.getLastLoadDataWithBaseURL();
        assertEquals("https://site.example/watch/", loaded.baseUrl);
        // & becomes &amp; and " becomes &quot;, so the quotes in the page URL cannot close the
        // attribute early.
        assertTrue(loaded.data.contains("<iframe src=\"https://player.example/e/7?a=1&amp;b=&quot;2&quot;\""));

        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://player.example/");
        StreamWebViewClient client = (StreamWebViewClient) shadow.getWebViewClient();
        // The Referer sent with this request is what comes back as the second half of the sniff's
        // result.
        client.shouldInterceptRequest(webView, request("https://cdn.example/v/master.m3u8", headers));
        // A bounded join keeps a sniff that never resumes from hanging the test; out would then
        // hold no Pair and the cast would fail.
        t.join(5000);

        // The sniff resolves to a kotlin Pair of the stream URL and the headers recorded with it.
        kotlin.Pair result = (kotlin.Pair) out.get();
        assertEquals("https://cdn.example/v/master.m3u8", result.getFirst());
        assertEquals("https://player.example/", ((Map) result.getSecond()).get("Referer"));
        // The cleanup posted on the main thread takes the WebView out of the layout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void withoutStartScriptSupportTheSniffEndsEmpty() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebFetcher2.contextRef = new WeakReference(activity);
        // Starting from "unset" means the null check below proves the worker really stored a null
        // result.
        AtomicReference<Object> out = new AtomicReference<>("unset");
        Thread t = sniff(activity, "https://player.example/e/8", "https://site.example/watch/8", "UA-test", out);
        waitForPost();
        // Robolectric's WebView has no support-library glue, so the sniffer gives up once it is set up.
        for (int i = 0; i < 50 && t.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            t.join(20);
        }
        assertNull(out.get());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());
    }

    /**
     * This overload also sets the method and the main-frame flag, which the interception and
     * navigation checks depend on.
     */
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
        // The raw Function2 cast lets a Java lambda stand in for the Kotlin callback type; it must
        // return Unit.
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
        // Accept is dropped; only the two kept headers remain, with their keys in the case the
        // request used ("referer" stays lower case).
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
        // The later bridge report adds nothing, so only the client's first URL is in the log.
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
        // The third argument is the allowed host; a false return lets the WebView load the page, a
        // true return blocks it.
        StreamWebViewClient client = new StreamWebViewClient(catcher(new AtomicBoolean(), new ArrayList<>()), "UA", "player.example");
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://player.example/e/2", "GET", true, new HashMap<>())));
        assertTrue(client.shouldOverrideUrlLoading(null, request("https://popup.example/", "GET", true, new HashMap<>())));
        // Frames inside the page load freely.
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://popup.example/", "GET", false, new HashMap<>())));
        StreamWebViewClient noHost = new StreamWebViewClient(catcher(new AtomicBoolean(), new ArrayList<>()), "UA", null);
        // With no allowed host, every main-frame navigation is blocked, even to the player's own
        // host.
        assertTrue(noHost.shouldOverrideUrlLoading(null, request("https://player.example/e/2", "GET", true, new HashMap<>())));
    }

    @Test
    public void withoutStartScriptSupportTheSniffGivesUp() {
        AtomicBoolean caught = new AtomicBoolean(false);
        List<Object[]> seen = new ArrayList<>();
        // Run directly, the give-up task reports once to the callback and sets the shared flag.
        new SnifferRunnable(catcher(caught, seen), (byte) 25).run();
        assertEquals(1, seen.size());
        assertEquals("", seen.get(0)[0]);
        assertTrue(caught.get());
    }
}
