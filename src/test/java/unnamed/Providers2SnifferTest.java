package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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

/**
 * WebView stream sniffing (MediaLoadCoroutine.sniffWithTimeout -> WebViewSniffer): the job runs up to
 * the WebView; the test plays the WebView's part by handing its client a playlist request.
 */
@RunWith(RobolectricTestRunner.class)
public class Providers2SnifferTest {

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
        Thread t = new Thread(() -> {
            try {
                out.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> MediaLoadCoroutine.sniffWithTimeout(pageUrl, referer, activity, userAgent, false, null, cont)));
            } catch (InterruptedException e) {
                out.set(e);
            }
        });
        t.start();
        return t;
    }

    private static void waitForPost() throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void sniffCatchesThePlaylistThePageRequests() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebFetcher2.contextRef = new WeakReference(activity);
        AtomicReference<Object> out = new AtomicReference<>();
        Thread t = sniff(activity, "https://player.example/e/7?a=1&b=\"2\"", "https://site.example/watch/7", "UA-test", out);
        waitForPost();
        // Only the sniffer itself: the give-up it posts must not run before the page's request.
        shadowOf(Looper.getMainLooper()).runOneTask();

        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("UA-test", webView.getSettings().getUserAgentString());
        assertTrue(shadow.getJavascriptInterface("SnifferBridge") instanceof BridgeObject);
        // The embed goes into an iframe page whose base is the referer's directory, its URL escaped.
        ShadowWebView.LoadDataWithBaseURL loaded = shadow.getLastLoadDataWithBaseURL();
        assertEquals("https://site.example/watch/", loaded.baseUrl);
        assertTrue(loaded.data.contains("<iframe src=\"https://player.example/e/7?a=1&amp;b=&quot;2&quot;\""));

        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://player.example/");
        StreamWebViewClient client = (StreamWebViewClient) shadow.getWebViewClient();
        client.shouldInterceptRequest(webView, request("https://cdn.example/v/master.m3u8", headers));
        t.join(5000);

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
}
