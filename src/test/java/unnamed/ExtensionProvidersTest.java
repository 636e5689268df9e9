/*
 * Runs stream-provider lookups against hosts served by StandInServer and checks the StreamLinks
 * returned plus their side effects: recorded request paths, health flags, device counters and
 * caches. Hosts are chosen through the static RemoteConfig.config JSON, so each test sets its own
 * extras first and clearConfig resets the value to null afterwards. search() runs a whole
 * ProviderSearchCoroutine and reads what each source found from the ProgressCache, keyed by source
 * name. The other tests call one provider's suspend function directly through runBlocking, passing
 * the Java lambda's continuation through.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import standin.DexterPart;
import standin.MoviesDrivePart;
import standin.VidlyPart;

/**
 * The stream search's "Embeds" source (SourceCache), the provider runs with their
 * reports (FetchAndReportList), the Vidy source list (SourceFetcher2), the timed PressPlayX fetch
 * (TimedSourceFetch), the Dexter extension provider (ResolutionPicker) and the MoviesDrive source
 * (MoviesDriveSourceSearch).
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionProvidersTest {

    /**
     * Started once for the class before any test. The asserts later read the request paths
     * collected in VidlyPart, DexterPart and MoviesDrivePart.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    /**
     * RemoteConfig.config is static, so without this reset one test's extras, such as its embed
     * templates, would still be set in the next test.
     */
    @After
    public void clearConfig() {
        RemoteConfig.config = null;
    }

    /**
     * Builds a MediaItem whose id is "type-tmdbId", e.g. "tv-2001". Only the title, TMDB id, type
     * and year carry data; every other argument is empty, null, 0 or false.
     */
    private static MediaItem item(int tmdbId, String title, String type, int year) {
        return new MediaItem(type + "-" + tmdbId, title, "", "", Collections.emptyList(), null, null, null, null, null, null,
                tmdbId, type, null, Collections.emptyList(), null, null, 0L, Collections.emptyList(), year, false);
    }

    /**
     * Wraps a value in a Compose MutableState with structural equality, the form
     * ProviderSearchCoroutine's constructor takes for its state arguments.
     */
    private static <T> androidx.compose.runtime.MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Runs the title's stream search (every source) and gives what it found per source. */
    private static ProgressCache search(MediaItem item, Integer season, Integer episode) throws Exception {
        ProgressCache cache = new ProgressCache();
        // Between calls only the item, season and episode vary; the flags and states are the same
        // for every test.
        ProviderSearchCoroutine search = new ProviderSearchCoroutine(false, cache, item, season, episode, state(true), state("Vidy"),
                state(Collections.emptyList()), state(null), state(false), state(Collections.emptySet()));
        // coroutineScope only returns once every child coroutine the search launched has finished,
        // so the cache is complete when it is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                kotlinx.coroutines.CoroutineScopeKt.coroutineScope((inner, c) -> search.invoke(inner, c), cont));
        return cache;
    }

    @Test
    public void theSearchFindsAnEpisodeOnAConfiguredEmbedHost() throws Exception {
        // {id}, {s} and {e} in the tv template are filled with 2001, 1 and 4, which gives the
        // request path /tv/2001/1/4 checked below.
        RemoteConfig.config = new JSONObject("{\"extras\":{\"embeds\":[{\"movie\":\"https://vidly.example/movie/{id}\","
                + "\"tv\":\"https://vidly.example/tv/{id}/{s}/{e}\"}]}}");
        List<?> links = (List<?>) search(item(2001, "Harbor Lights", "tv", 2018), 1, 4).get("Embeds");
        StreamLink link = (StreamLink) links.get(0);
        assertEquals("https://vidly.example/hls/tv-2001-1-4/master.m3u8", link.url);
        assertEquals(1080, link.height);
        // The Referer header is the embed host's root with a trailing slash.
        assertEquals("https://vidly.example/", link.headers.get("Referer"));
        assertTrue(VidlyPart.requests.contains("/tv/2001/1/4"));
    }

    @Test
    public void anExtensionProviderRunIsTimedAndReported() throws Exception {
        RemoteConfig.config = new JSONObject("{\"extras\":{\"vidly\":\"https://vidly.example\"}}");
        MediaItem show = item(2001, "Harbor Lights", "tv", 2018);
        Episode episode = new Episode(2001, 1, 4, "", "", null, null, null, 1, 4);
        // Calls the Vidly provider alone, for the show's episode 1x4.
        List<?> links = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FetchAndReportListKt.fetchAndReportProvider("Vidly", "tv", show, "", episode, null, cont));
        assertEquals("https://vidly.example/hls/tv-2001-1-4/master.m3u8", ((StreamLink) links.get(0)).url);
        // an episode the show does not have: nothing, and the provider's flags show no failure
        Episode missing = new Episode(2001, 1, 40, "", "", null, null, null, 1, 40);
        links = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FetchAndReportListKt.fetchAndReportProvider("Vidly", "tv", show, "", missing, null, cont));
        assertTrue(links.isEmpty());
        // An episode that cannot be found yields an empty list but leaves health.failed false, so
        // not-found is not counted as a provider failure.
        assertFalse(SourcePolicy.providerByName("Vidly").health.failed);
    }

    @Test
    public void aVidyLookupIsCountedOnTheDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // no Vidy api configured: the lookup finds nothing, and the device counts a miss
        List<?> links = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FetchAndReportListKt.fetchAndReportVidy(item(1001, "The Long Harbor", "movie", 2019), "The Long Harbor", null, null,
                        context, "movie", android.os.SystemClock.elapsedRealtime(), "movie", cont));
        assertTrue(links.isEmpty());
        // The miss is counted in the "source_stats" preferences under "Vidy.none". Robolectric
        // gives each test a fresh application, so the count starts at 0 and ends at 1.
        assertEquals(1, context.getSharedPreferences("source_stats", Context.MODE_PRIVATE).getInt("Vidy.none", 0));
    }

    /**
     * Asks VidyChecker for a 2019 movie with no season or episode. The cache keys the test writes
     * use the form "id:movie:0:0" for such a request.
     */
    private static List<?> vidy(int tmdbId) throws Exception {
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                VidyChecker.INSTANCE.resolveCached(tmdbId, "The Long Harbor", "movie", null, null, 2019, false, cont));
    }

    @Test
    public void aVidySourceListIsServedFromItsCacheAndAFailureBlocksTheTitle() throws Exception {
        // sources found in the last ten minutes are served again without a lookup
        StreamLink link = new StreamLink("https://cdn.vidy.example/7001/master.m3u8", null, 1080, null, true, 0L, null, 1);
        // A cache entry pairs the links with the time they were stored; storing it at the current
        // time keeps it inside the ten-minute window.
        VidyChecker.INSTANCE.getSourceCache().put("7001:movie:0:0", new kotlin.Pair<>(Collections.singletonList(link), System.currentTimeMillis()));
        assertEquals(Collections.singletonList(link), vidy(7001));
        assertTrue(VidyChecker.INSTANCE.getSessionGate().getCacheHit());
        // a title whose lookup failed less than 120 s ago gives nothing, flagged as an error
        VidyChecker.INSTANCE.getRequestCache().put("7002:movie:0:0", System.currentTimeMillis());
        assertTrue(vidy(7002).isEmpty());
        assertTrue(VidyChecker.INSTANCE.getSessionGate().failed);
    }

    @Test
    public void thePressPlayLookupWarmsUpTheRemoteConfigFirst() throws Exception {
        // Builds an AccountRepository on the application before the config is cleared. The null
        // config then forces getStreams to fetch one; version 1 afterwards shows the fetch
        // happened.
        new AccountRepository(RuntimeEnvironment.getApplication());
        RemoteConfig.config = null;
        // the search's "PressPlayX" lookup (TimedSourceFetch): the config it reads is fetched first;
        // it names no PressPlay site, so nothing is found
        Object links = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ProviderSearchAliasesKt.getStreams(SuspendWebFetcher.INSTANCE, 1001, "The Long Harbor", "movie", null, null, 2019, cont));
        assertEquals(Collections.emptyList(), links);
        assertEquals(1, RemoteConfig.config.optInt("version"));
    }

    @Test
    public void theDexterProviderTakesTheFirstServerWithAFullHdStream() throws Exception {
        // The dexterServers list sets the order in which servers are tried: "0" first, then "2".
        RemoteConfig.config = new JSONObject("{\"extras\":{\"dexter\":\"https://dexter.example\",\"dexterServers\":[\"0\",\"2\"]}}");
        List<?> links = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DexterProvider.instance.fetchStreams(2001, 1, 4, false, cont));
        StreamLink link = (StreamLink) links.get(0);
        // server 0 lacks the episode; server 2's 1920x800 variant counts as full HD
        assertEquals("https://dexter.example/hls/2/tv-2001-1-4/master.m3u8", link.url);
        assertEquals(1080, link.height);
        assertEquals("https://dexter.example/", link.headers.get("Referer"));
        // Server 0 was queried with the id, type, season and episode, even though the link comes
        // from server 2.
        assertTrue(DexterPart.requests.contains("/api/source/0?id=2001&type=tv&s=1&e=4"));
    }

    @Test
    public void theSearchFindsAMovieOnMoviesDrive() throws Exception {
        RemoteConfig.config = new JSONObject("{\"extras\":{\"moviesdrive\":\"https://moviesdrive.example\"}}");
        List<?> links = (List<?>) search(item(1001, "The Long Harbor", "movie", 2019), null, null).get("MoviesDrive");
        // Two links come back, 1080 first and 720 second.
        assertEquals("https://mdcdn.r2.cloudflarestorage.com/the-long-harbor-2019-1080.mkv", ((StreamLink) links.get(0)).url);
        assertEquals(1080, ((StreamLink) links.get(0)).height);
        assertEquals(720, ((StreamLink) links.get(1)).height);
        // The title is sent URL-encoded, with spaces as %20, and the search asks for page 1.
        assertTrue(MoviesDrivePart.requests.contains("/search.php?q=The%20Long%20Harbor&page=1"));
    }

    @Test
    public void moviesDriveFindsAnEpisodeInItsSeasonsPost() throws Exception {
        RemoteConfig.config = new JSONObject("{\"extras\":{\"moviesdrive\":\"https://moviesdrive.example\"}}");
        List<?> links = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                MoviesDriveSourceSearchKt.findMoviesDriveStreams(2001, false, 1, 4, cont));
        // the season's zip pack is skipped; each quality's page names the episode's own file
        assertEquals("https://mdcdn.r2.cloudflarestorage.com/harbor-lights-season-1-1080-e4.mkv", ((StreamLink) links.get(0)).url);
        // One link per quality page; the season's zip pack adds nothing to the list.
        assertEquals(2, links.size());
        assertTrue(MoviesDrivePart.requests.contains("/harbor-lights-season-1/"));
    }
}
