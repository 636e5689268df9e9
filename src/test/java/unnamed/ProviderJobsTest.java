/*
 * Exercises the stream-provider classes against StandInServer, started once for the class, using
 * the host names the code itself contacts. Grouped tests cover AnilistSearch matching and
 * related-series order, and AnimeUnitySource turning an episode into a playlist URL. Others cover
 * WebFetcher2's WebView responses, ResponseCache, the gates of the watched source, the failure
 * flags of PageFetcher and WebFetcher, StreamExtractor, CinejoyStreams with its cache,
 * HostChecker, and one upload by SuspendTaskLambda. Tests that change the static
 * RemoteConfig.config restore it in finally, since the providers read their hosts from it. Suspend
 * functions are called through run, which wraps runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The stream-provider jobs, through the first commit's own code, against the stand-in server
 * (stubs/standin/*Part.java) under the real host names.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderJobsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    // ---- AniList: best match by title, year and format; prequel/sequel walk ----

    @Test
    public void anilistFindsTheSeriesByTitleAndYear() throws Exception {
        // The arguments are a title, a year and a flag that the format test shows asks for a movie
        // when true and a series when false.
        AnimeMedia match = AnilistSearch.findBestMatch("Paper Crane Tales", 2017, false);
        assertNotNull(match);
        assertEquals("TV", match.format);
        assertEquals(Integer.valueOf(2017), match.seasonYear);
        assertTrue(match.titles.contains("Paper Crane Tales"));
    }

    @Test
    public void anilistMatchesTitlesWhateverTheirPunctuationAndCase() throws Exception {
        // The query differs in case, a hyphen and an exclamation mark yet must find the same 2017
        // series, because titles are compared in the form normalizeTitle produces.
        AnimeMedia match = AnilistSearch.findBestMatch("paper-crane TALES!", 2017, false);
        assertNotNull(match);
        assertEquals(Integer.valueOf(2017), match.seasonYear);
    }

    @Test
    public void anilistRejectsAMatchTooFarFromTheYear() throws Exception {
        // series may be off by three years at most, movies by one
        assertNull(AnilistSearch.findBestMatch("Paper Crane Tales", 2024, false));
        // The 2017 series asked for 2020 is three years off and still matches, while 2024, seven
        // years off, does not. The movie, found at 2022 below, is accepted for 2023 and rejected
        // for 2024.
        assertNotNull(AnilistSearch.findBestMatch("Paper Crane Tales", 2020, false));
        assertNull(AnilistSearch.findBestMatch("Paper Lanterns", 2024, true));
        assertNotNull(AnilistSearch.findBestMatch("Paper Lanterns", 2023, true));
    }

    @Test
    public void anilistKeepsToTheWantedFormat() throws Exception {
        AnimeMedia movie = AnilistSearch.findBestMatch("Paper Lanterns", 2022, true);
        assertNotNull(movie);
        assertEquals("MOVIE", movie.format);
        // The same title with the series flag gives null, so a movie is not offered as a series
        // match.
        assertNull(AnilistSearch.findBestMatch("Paper Lanterns", 2022, false));
    }

    @Test
    public void anilistWalksPrequelsAndSequelsInAiringOrder() throws Exception {
        AnimeMedia first = AnilistSearch.findBestMatch("Paper Crane Tales", 2017, false);
        // The raw List holds AnimeMedia. Given the first season, it starts with that same entry
        // and follows with the 2019 season.
        List related = AnilistSearch.findRelatedSeries(first);
        assertEquals(2, related.size());
        assertEquals(first.id, ((AnimeMedia) related.get(0)).id);
        assertEquals(Integer.valueOf(2019), ((AnimeMedia) related.get(1)).seasonYear);
        assertTrue(((AnimeMedia) related.get(1)).titles.contains("Paper Crane Tales Season 2"));
    }

    @Test
    public void sameTitleRulesTellSequelsFromEditions() {
        // The first argument is set against the shorter title. "dune2021" and "narutoshippuden"
        // count as the same title as their short forms, while "rockyii" and "it2" do not, so
        // sequel numbers keep titles apart.
        assertTrue(AnilistSearch.isSameTitle("dune2021", "dune"));
        assertTrue(AnilistSearch.isSameTitle("narutoshippuden", "naruto"));
        assertFalse(AnilistSearch.isSameTitle("rockyii", "rocky"));
        assertFalse(AnilistSearch.isSameTitle("it2", "it"));
        // Case, the semicolon and the space are dropped while the digit stays, so "Steins;Gate 0"
        // becomes "steinsgate0".
        assertEquals("steinsgate0", AnilistSearch.normalizeTitle("Steins;Gate 0"));
    }

    // ---- AnimeUnity: CSRF token, archive search by AniList id, episode, VixCloud playlist ----

    @Test
    public void animeUnityResolvesAnEpisodeToItsHighestQualityPlaylist() throws Exception {
        AnimeMedia anime = AnilistSearch.findBestMatch("Paper Crane Tales", 2017, false);
        // SearchQuery2 pairs the matched entry with an episode number; the boolean asks for the
        // dubbed record.
        List links = AnimeUnitySource.getStreams(new SearchQuery2(anime, 3), false);
        assertEquals(1, links.size());
        StreamLink link = (StreamLink) links.get(0);
        // the sub (not dubbed) record of the entry, episode 3, full-HD variant allowed
        int episodeId = (anime.id * 2) * 1000 + 3;
        assertTrue(link.url, link.url.startsWith("https://vixcloud.co/playlist/" + episodeId + "?"));
        // The URL must carry token and expires values and end with "&h=1", which the comment above
        // ties to the full-HD variant.
        assertTrue(link.url, link.url.contains("token=") && link.url.contains("expires=") && link.url.endsWith("&h=1"));
        assertEquals(1080, link.height);
        assertTrue(link.isHls);
        // the link is alive: master, variant and first segment answer
        assertTrue(AppUtils.hasPlayableStream(link.url, link.headers));
        assertFalse(AppUtils.hasPlayableStream(link.url.replace("token=", "token=0"), link.headers));
    }

    @Test
    public void animeUnityPrefersTheDubbedRecordWhenAskedFor() throws Exception {
        AnimeMedia anime = AnilistSearch.findBestMatch("Paper Crane Tales", 2017, false);
        StreamLink link = (StreamLink) AnimeUnitySource.getStreams(new SearchQuery2(anime, 1), true).get(0);
        assertTrue(link.url, link.url.startsWith("https://vixcloud.co/playlist/" + ((anime.id * 2 + 1) * 1000 + 1) + "?"));
    }

    @Test
    public void animeUnityFindsLaterSeasonsByTheirOwnAnilistId() throws Exception {
        AnimeMedia first = AnilistSearch.findBestMatch("Paper Crane Tales", 2017, false);
        AnimeMedia second = (AnimeMedia) AnilistSearch.findRelatedSeries(first).get(1);
        // The second season is looked up by its own id, not the first season's, here for episode
        // 12.
        StreamLink link = (StreamLink) AnimeUnitySource.getStreams(new SearchQuery2(second, 12), false).get(0);
        assertTrue(link.url, link.url.startsWith("https://vixcloud.co/playlist/" + ((second.id * 2) * 1000 + 12) + "?"));
    }

    @Test
    public void animeUnityGivesNothingForAnEpisodeTheSeriesDoesNotHave() throws Exception {
        AnimeMedia anime = AnilistSearch.findBestMatch("Paper Crane Tales", 2017, false);
        assertTrue(AnimeUnitySource.getStreams(new SearchQuery2(anime, 40), false).isEmpty());
        // A missing episode gives an empty list without setting failureState.failed, so it does
        // not count as a provider failure.
        assertFalse(AnimeUnitySource.failureState.failed);
    }

    @Test
    public void animeUnityPlaysAMovieFromItsOnlyEpisode() throws Exception {
        AnimeMedia movie = AnilistSearch.findBestMatch("Paper Lanterns", 2022, true);
        // A movie is asked for with episode 0, and the expected playlist id uses episode 1.
        List links = AnimeUnitySource.getStreams(new SearchQuery2(movie, 0), false);
        assertEquals(1, links.size());
        assertTrue(((StreamLink) links.get(0)).url.startsWith("https://vixcloud.co/playlist/" + ((movie.id * 2) * 1000 + 1) + "?"));
    }

    // ---- WebView glue: sub-resource fetch with the WebView's cookies, playlist sniffing ----

    @Test
    public void webFetchKeepsTheSitesCookiesForTheWebView() throws Exception {
        // The reply pairs the WebResourceResponse with a Boolean, false for this HTML page and
        // true for the playlist in the next test.
        kotlin.Pair reply = WebFetcher2.fetchResponse("https://www.animeunity.so/", java.util.Collections.emptyMap(), UserAgents.defaultUserAgent(), "GET", false);
        android.webkit.WebResourceResponse response = (android.webkit.WebResourceResponse) reply.getFirst();
        assertEquals(200, response.getStatusCode());
        assertEquals("text/html", response.getMimeType());
        assertEquals("utf-8", response.getEncoding());
        assertEquals(Boolean.FALSE, reply.getSecond());
        // The site's cookie must land in the platform CookieManager, where a WebView loading the
        // same host reads it.
        String cookie = android.webkit.CookieManager.getInstance().getCookie("https://www.animeunity.so/");
        assertTrue(cookie, cookie != null && cookie.contains("XSRF-TOKEN="));
    }

    @Test
    public void webFetchRecognisesAPlaylistAndLeavesItsBodyWhole() throws Exception {
        kotlin.Pair reply = WebFetcher2.fetchResponse("https://vixcloud.co/playlist/4000/rendition/720.m3u8", java.util.Collections.emptyMap(), UserAgents.defaultUserAgent(), "GET", true);
        android.webkit.WebResourceResponse response = (android.webkit.WebResourceResponse) reply.getFirst();
        assertEquals(Boolean.TRUE, reply.getSecond());
        // The body is read back in full and must still start with the playlist header and contain
        // segment entries.
        String body = new String(response.getData().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(body, body.startsWith("#EXTM3U") && body.contains("#EXTINF"));
    }

    @Test
    public void webFetchPassesErrorsThrough() throws Exception {
        kotlin.Pair reply = WebFetcher2.fetchResponse("https://vixcloud.co/nothing/here", java.util.Collections.emptyMap(), UserAgents.defaultUserAgent(), "GET", true);
        android.webkit.WebResourceResponse response = (android.webkit.WebResourceResponse) reply.getFirst();
        // A 404 comes back as the response's status code, not as an exception, with the playlist
        // flag false.
        assertEquals(404, response.getStatusCode());
        assertEquals(Boolean.FALSE, reply.getSecond());
    }

    // ---- ResponseCache: bodies kept by URL for the life of the process ----

    @Test
    public void responseCacheFetchesABodyOnceAndServesItAfter() throws Exception {
        // the AnimeUnity home page carries a fresh CSRF token on every request: equal bodies mean the cache answered
        String first = ResponseCache.INSTANCE.fetchText("https://www.animeunity.so/?cache-test", java.util.Collections.emptyMap(), true);
        String second = ResponseCache.INSTANCE.fetchText("https://www.animeunity.so/?cache-test", java.util.Collections.emptyMap(), true);
        assertNotNull(first);
        assertTrue(first.contains("csrf-token"));
        assertEquals(first, second);
        // With the last argument false the call gives an empty string even for this already cached
        // URL, while a missing page with true gives null.
        assertEquals("", ResponseCache.INSTANCE.fetchText("https://www.animeunity.so/?cache-test", java.util.Collections.emptyMap(), false));
        assertNull(ResponseCache.INSTANCE.fetchText("https://www.animeunity.so/no-such-page", java.util.Collections.emptyMap(), true));
        // The relative path replaces the last segment of the base URL, so master.m3u8 becomes
        // rendition/720.m3u8 in the same directory.
        assertEquals("https://vixcloud.co/playlist/1/rendition/720.m3u8",
                ResponseCache.INSTANCE.resolveUrl("https://vixcloud.co/playlist/1/master.m3u8", "rendition/720.m3u8"));
    }

    // ---- "Watched" provider: page through a WebView (none under Robolectric), so only its gates run ----

    private interface Suspend<T> {
        /**
         * From Java, a Kotlin suspend function takes a Continuation as its last parameter and
         * returns an Object; this interface lets a lambda make that call.
         */
        Object call(kotlin.coroutines.Continuation<? super T> continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Suspend<T> block) throws InterruptedException {
        // runBlocking runs the block on the test thread and waits for it. The lambda ignores the
        // scope and passes on the continuation, so the suspend call resumes within that same
        // blocking loop.
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> block.call((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    @Test
    public void watchedGivesNothingWithoutItsConfiguredSiteOrAnActivity() throws Exception {
        WatchedStreamResolver watched = WatchedStreamResolver.Companion.getWATCHED_SOURCE();
        // The source reports itself disabled, yet fetchStreams is still called directly to
        // exercise its gates.
        assertFalse(watched.enabled);
        org.json.JSONObject previous = RemoteConfig.config;
        try {
            // An extras object without a "watched" key leaves the provider no site, so it gives an
            // empty list.
            RemoteConfig.config = new org.json.JSONObject("{\"extras\":{}}");
            List none = run(c -> watched.fetchStreams(1001, null, null, true, (kotlin.coroutines.Continuation) c));
            assertTrue(none.isEmpty());
            // configured, but no activity to host the WebView
            RemoteConfig.config = new org.json.JSONObject("{\"extras\":{\"watched\":\"https://watched.example\"}}");
            // Clearing contextRef leaves no activity to host the WebView, so even with a site
            // configured nothing comes back.
            WebFetcher2.contextRef = null;
            List noActivity = run(c -> watched.fetchStreams(2003, 1, 2, false, (kotlin.coroutines.Continuation) c));
            assertTrue(noActivity.isEmpty());
        } finally {
            // Putting back the previous static config keeps these values from reaching later
            // tests.
            RemoteConfig.config = previous;
        }
    }

    // ---- PageFetcher: plain page GET with the shared backoff flag ----

    @Test
    public void pageFetcherGivesNoBodyForA404WithoutBackingOff() {
        // The backoff flag is static and shared, so it is reset first; the asserted value then
        // comes from this call alone.
        PageFetcher.backoff.reset();
        assertNull(PageFetcher.fetchBody("https://www.thesportsdb.com/no/such/page"));
        assertFalse(PageFetcher.backoff.failed);
    }

    @Test
    public void pageFetcherBacksOffWhenTheSiteCannotBeReached() {
        PageFetcher.backoff.reset();
        // A name under .invalid never resolves, so the fetch fails outright; this gives null and
        // sets the flag, unlike the 404 above.
        assertNull(PageFetcher.fetchBody("https://unreachable.invalid/"));
        assertTrue(PageFetcher.backoff.failed);
    }

    // ---- StreamExtractor: an embed page's packed script resolves to its HLS playlist ----

    @Test
    public void packedScriptResolvesToThePlaylistAndItsTallestVariant() {
        String page = "<script>eval(function(p,a,c,k,e,d){return p}('0 1=\"2://3.4.5/6/7/8/9.a\"',11,11,"
                + "'var|src|https|cdn|cinejoy|example|hls|abc|uhd|master|m3u8'.split('|'),0,{}))</script>";
        // The page holds an eval-packed script that must be unpacked to reach a master playlist
        // URL; the second argument is the embed page, used for the Referer.
        ExtractorResult result = StreamExtractor.INSTANCE.resolvePackedScript(page, "https://embed.example");
        assertNotNull(result);
        assertEquals("https://cdn.cinejoy.example/hls/abc/uhd/master.m3u8", result.url);
        assertTrue(result.isM3U8);
        // the height comes from the playlist the stand-in serves (its tallest RESOLUTION)
        assertEquals(1600, result.quality);
        // The Referer is the embed page's origin with a trailing slash added.
        assertEquals("https://embed.example/", result.headers.get("Referer"));
    }

    @Test
    public void playlistHeightFallsBackTo1080WhenNoneIsListed() {
        // A playlist that lists no resolution and a host that cannot be reached both fall back to
        // 1080.
        assertEquals(1080, StreamExtractor.INSTANCE.getMaxResolutionHeight("https://cdn.cinejoy.example/nothing.m3u8", ""));
        assertEquals(1080, StreamExtractor.INSTANCE.getMaxResolutionHeight("https://unreachable.invalid/a.m3u8", ""));
    }

    @Test
    public void packedScriptWithoutAPlaylistGivesNothing() {
        String page = "<script>eval(function(p,a,c,k,e,d){return p}('0 1=2',3,3,'var|x|y'.split('|'),0,{}))</script>";
        assertNull(StreamExtractor.INSTANCE.resolvePackedScript(page, "https://embed.example"));
        // isAllowedHost turns down a URL on this file host.
        assertFalse(StreamExtractor.INSTANCE.isAllowedHost("https://mega.nz/file/x"));
    }

    // ---- Cinejoy: encrypted session (enc host), both servers asked at once, 4/20-minute cache ----

    private static final String CINEJOY_CONFIG =
            "{\"cinejoy\":{\"api\":\"https://api.cinejoy.example\",\"enc\":\"https://enc.cinejoy.example\",\"site\":\"https://cinejoy.example\"}}";

    @Test
    public void cinejoyGivesBothServersLinksForAMovieAndCachesThem() throws Exception {
        org.json.JSONObject previous = RemoteConfig.config;
        try {
            RemoteConfig.config = new org.json.JSONObject(CINEJOY_CONFIG);
            // The static cache is cleared first so the first lookup really goes to the API.
            CinejoyStreams.cache.clear();
            // The call asks for item 1002 as a movie, so season and episode are null.
            List links = run(c -> CinejoyStreams.getCachedStreams(1002, true, null, null, (kotlin.coroutines.Continuation) c));
            assertFalse(links.isEmpty());
            boolean hls = false;
            boolean file = false;
            for (Object o : links) {
                StreamLink link = (StreamLink) o;
                assertTrue(link.url.startsWith("https://cdn.cinejoy.example/"));
                assertEquals("https://cinejoy.example/", link.headers.get("Referer"));
                // Each link is counted as HLS or as a file by its isHls flag; both kinds must
                // appear.
                if (link.isHls) hls = true; else file = true;
            }
            // Lisbon serves an HLS playlist, Nebula files
            assertTrue(hls);
            assertTrue(file);
            assertFalse(CinejoyStreams.apiState.failed);
            // a second lookup with the same key comes from the cache
            List again = run(c -> new CachedFetcher(1002, true, null, null, (byte) 0).invoke((kotlin.coroutines.Continuation) c));
            assertEquals(links.size(), again.size());
            assertTrue(CinejoyStreams.apiState.servedFromCache);
        } finally {
            RemoteConfig.config = previous;
        }
    }

    @Test
    public void cinejoyGivesNothingWithoutItsHostsOrForAnUnknownEpisode() throws Exception {
        org.json.JSONObject previous = RemoteConfig.config;
        try {
            // An empty config carries no cinejoy hosts, so nothing can be fetched and the list is
            // empty.
            RemoteConfig.config = new org.json.JSONObject("{}");
            List none = run(c -> new CachedFetcher(1002, true, null, null, (byte) 0).invoke((kotlin.coroutines.Continuation) c));
            assertTrue(none.isEmpty());
            RemoteConfig.config = new org.json.JSONObject(CINEJOY_CONFIG);
            // an episode needs both season and episode
            List noEpisode = run(c -> new CachedFetcher(2003, false, 1, null, (byte) 0).invoke((kotlin.coroutines.Continuation) c));
            assertTrue(noEpisode.isEmpty());
            // Season 99, episode 1 is unknown, which gives an empty list rather than an error.
            List unknown = run(c -> new CachedFetcher(2003, false, 99, 1, (byte) 0).invoke((kotlin.coroutines.Continuation) c));
            assertTrue(unknown.isEmpty());
        } finally {
            RemoteConfig.config = previous;
        }
    }

    // ---- WebFetcher (the "pressplay" source's HTTP helper) and HostChecker ----

    @Test
    public void webFetcherReadsAPageUpToItsCapAndMeasuresTheSpeed() throws Exception {
        // The first argument caps the bytes read. 460000 covers the whole playlist, while the cap
        // of 10 below cuts the body to exactly 10 bytes.
        FetchResponse whole = WebFetcher.request(460000, "https://vixcloud.co/playlist/4000/rendition/720.m3u8", java.util.Collections.emptyMap(), false);
        assertNotNull(whole);
        assertEquals(200, whole.status);
        String text = new String(whole.body, java.nio.charset.StandardCharsets.UTF_8);
        // the first line that is neither blank nor a "#" tag: the playlist's first segment
        assertEquals("https://vixcloud.co/segment/4000/720/0.ts", WebFetcher.firstLine("\n  \n" + text));
        // Traced: the empty first line is skipped, "# c" is skipped as a tag, and "  x " is
        // trimmed to "x".
        assertEquals("x", WebFetcher.firstLine("\n# c\n  x \n"));
        FetchResponse capped = WebFetcher.request(10, "https://vixcloud.co/playlist/4000/rendition/720.m3u8", java.util.Collections.emptyMap(), true);
        assertEquals(10, capped.body.length);
        // a playlist is a real body: its throughput is measured; an error page is not
        assertTrue(WebFetcher.measureSpeed("https://vixcloud.co/playlist/4000/rendition/720.m3u8", java.util.Collections.emptyMap()) > 0);
        // The 404 page is not a real body, so its speed is 0.
        assertEquals(0L, WebFetcher.measureSpeed("https://vixcloud.co/nothing/here", java.util.Collections.emptyMap()));
    }

    @Test
    public void webFetcherFlagsAFailedRequest() {
        // The static gate is reset so an earlier failure in this process cannot decide this
        // request.
        WebFetcher.gate.reset();
        assertNull(WebFetcher.request(1000, "https://no-such-host.invalid/x", java.util.Collections.emptyMap(), true));
        // The failure shows on health, a separate static object from the gate that was reset.
        assertTrue(WebFetcher.health.failed);
    }

    @Test
    public void hostCheckerSendsOnlyUnresolvableHostsThroughTheAppClient() {
        // A host that resolves is not blocked. One that cannot be resolved is both blocked and
        // supported, and null is not allowed.
        assertFalse(HostChecker.isBlocked("vixcloud.co"));
        assertTrue(HostChecker.isBlocked("no-such-host.invalid"));
        assertTrue(HostChecker.isSupported("no-such-host.invalid"));
        assertFalse(HostChecker.isAllowed(null));
    }

    // ---- SuspendTaskLambda kind 2: PlaybackStats' upload of one play's stats ----

    @Test
    public void playStatsArePostedToTheAccountServer() throws Exception {
        AccountRepository repository = new AccountRepository(org.robolectric.RuntimeEnvironment.getApplication());
        // A marker built from nanoTime lets the assertion find this upload among events posted by
        // other runs.
        String marker = "Stats " + System.nanoTime();
        org.json.JSONObject stats = new org.json.JSONObject().put("title", marker).put("source", "Unknown").put("height", 720).put("failed", false);
        // invoke gets a null first argument and the continuation; runBlocking waits for the post
        // to finish before the events are read back.
        run(c -> new SuspendTaskLambda(repository, stats, (byte) 2).invoke(null, c));
        // The events are read back with a GET on the same server filtered by kind=playstats; the
        // body must hold the marker title and this repository's deviceId.
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example/v1/events?kind=playstats", java.util.Collections.emptyMap(), 0, "GET", null, 0L, 36);
        String events = new String(reply.body, java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(events, events.contains(marker));
        assertTrue(events, events.contains(repository.deviceId));
    }
}
