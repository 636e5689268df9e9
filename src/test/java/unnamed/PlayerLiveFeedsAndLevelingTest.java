/*
 * Covers three jobs of ChannelPlaybackScreen: volume leveling, the live feed watcher, and a
 * WebView sniff. The watcher moves past a feed above the quality cap and reports a reconnect when
 * a feed fails. The sniff returns a hoster page's stream URL with its Referer. playlist and the
 * inline writes put small HLS playlists in the app's cache dir so the player reads local files.
 * await polls a condition while running the main looper and fails the test if it never holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player screen's volume leveling, its live feeds' quality cap and reconnects, and a hoster page's stream sniffed through the WebView. */
@RunWith(RobolectricTestRunner.class)
public class PlayerLiveFeedsAndLevelingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * One 10 s segment and an end tag are enough to reach ready. The file's URI comes back as a
     * string.
     */
    private String playlist(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n#EXT-X-ENDLIST\n".getBytes("UTF-8"));
        return file.toURI().toString();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // Up to 500 rounds of about 10 ms, then the condition is asserted, so a timeout fails here
        // rather than at a later assertion.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void volumeLevelingOnLevelsThePlayersAudioAndSaysSo() throws Exception {
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        // Leveling is switched on before any media is set, so the dynamics effect already exists
        // and is enabled. The status text is checked only once the player reaches state 3, ready.
        screen.volumeLeveling(true);
        assertNotNull(screen.leveler.dynamics);
        assertTrue(screen.leveler.dynamics.getEnabled());
        screen.player.setMediaItem(playlist("level.m3u8"));
        screen.player.prepare();
        await(() -> screen.player.getPlaybackState() == 3);
        assertEquals("Volume leveling on", screen.levelingStatus.getValue());
    }

    @Test
    public void volumeLevelingOffLeavesTheAudioAlone() throws Exception {
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        // With leveling off there is no dynamics effect, and no status text even after ready.
        screen.volumeLeveling(false);
        assertNull(screen.leveler.dynamics);
        screen.player.setMediaItem(playlist("plain.m3u8"));
        screen.player.prepare();
        await(() -> screen.player.getPlaybackState() == 3);
        assertNull(screen.levelingStatus.getValue());
    }

    private ChannelPlaybackScreen feeds(int cap) {
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        // Feed A sits at index 0 and feed B at index 1. watchFeeds gets the cap and a job that is
        // completed right after.
        screen.feedSources.setValue(java.util.Arrays.asList(new FeedEntry("Feed A", "https://a.example/a.m3u8", "a"), new FeedEntry("Feed B", "https://b.example/b.m3u8", "b")));
        kotlinx.coroutines.CompletableJob loaded = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
        screen.watchFeeds(loaded, cap);
        loaded.complete();
        return screen;
    }

    @Test
    public void aLiveFeedAboveTheQualityCapMovesToTheNextFeed() throws Exception {
        ChannelPlaybackScreen screen = feeds(720);
        File master = new File(context.getCacheDir(), "feed1080.m3u8");
        // A master with one 1920x1080 variant, whose media playlist has no end tag.
        Files.write(master.toPath(), "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080\nv1080.m3u8\n".getBytes("UTF-8"));
        Files.write(new File(context.getCacheDir(), "v1080.m3u8").toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n".getBytes("UTF-8"));
        screen.player.setMediaItem(master.toURI().toString());
        screen.player.prepare();
        await(() -> screen.player.getPlaybackState() == 3);
        // Feed A plays at 1080p, above 720 + 40: its height is kept and playback moves on to feed B (step 2).
        assertTrue(screen.feedHeights.containsKey(0));
        assertEquals(2, screen.feedStep.getIntValue());
        assertEquals(0, screen.feedStepRun);
    }

    @Test
    public void aFailingLiveFeedSaysReconnectingAndTriesAgain() throws Exception {
        // A cap of Integer.MAX_VALUE - 40 puts cap plus 40 at Integer.MAX_VALUE without overflow,
        // so no height counts as too high and only the failure path runs.
        ChannelPlaybackScreen screen = feeds(Integer.MAX_VALUE - 40);
        // This file doesn't exist, so the player errors, the status reads Reconnecting… and the
        // step stands at 1.
        screen.player.setMediaItem(new File(context.getCacheDir(), "missing.m3u8").toURI().toString());
        screen.player.prepare();
        await(() -> screen.player.getPlayerError() != null);
        assertEquals("Reconnecting…", screen.feedStatus.getValue());
        assertEquals(1, screen.feedStep.getIntValue());
    }

    /** A page request as a WebView reports it. */
    private static android.webkit.WebResourceRequest request(String url, java.util.Map<String, String> headers) {
        // Reports a sub-frame GET with no redirect or gesture, carrying the given URL and headers.
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    @Test
    public void aHosterPagesStreamIsSniffedThroughTheWebView() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WebFetcher2.contextRef = new java.lang.ref.WeakReference(activity);
        // On the Unconfined dispatcher the coroutine starts at once on this thread and runs until
        // its first suspension. Its result comes through sniff, with a 20 000 ms timeout.
        kotlinx.coroutines.Deferred sniff = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getUnconfined(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> MainThreadHolder.INSTANCE.fetchWithTimeout(activity, "https://hoster.example/e/abc", "Mozilla/5.0 Test",
                        20_000L, "https://site.example/watch/1", (kotlin.coroutines.Continuation) c));
        // The sniffer's WebView comes up behind the activity's content, with the first commit's client.
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // Runs main-looper tasks one at a time, at most 50, until a WebView is the content view's
        // first child.
        for (int i = 0; i < 50 && !(content.getChildCount() > 0 && content.getChildAt(0) instanceof android.webkit.WebView); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        android.webkit.WebView view = (android.webkit.WebView) content.getChildAt(0);
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client instanceof StreamWebViewClient);
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        headers.put("Referer", "https://hoster.example/");
        headers.put("Accept", "*/*");
        // Page assets pass; the stream playlist request is what the sniff answers with, with its Referer.
        assertNull(client.shouldInterceptRequest(view, request("https://cdn.example/hls/abc/master.m3u8?t=1", headers)));
        await(sniff::isCompleted);
        kotlin.Pair found = (kotlin.Pair) sniff.getCompleted();
        // Of the two headers sent, only Referer comes back with the URL; Accept is left out.
        assertEquals("https://cdn.example/hls/abc/master.m3u8?t=1", found.getFirst());
        assertEquals(java.util.Collections.singletonMap("Referer", "https://hoster.example/"), found.getSecond());
    }
}
