/*
 * Drives the Streamex lookup, its use through MovieMetadataFetch, ActivityChannelLoader's embed
 * resolution, several SiteScraper kinds, a Cinejoy lookup and the Vidy check against
 * StandInServer. Suspend calls are run from Java through BuildersKt.runBlocking with a lambda that
 * takes the continuation. Each Streamex test reads StreamexPart.requests, which is emptied before
 * every test, to see which pages were asked for and in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.StreamexPart;

/**
 * The "Streamex" provider's lookup (StreamExLinkFetcher: site search, year within one, the movie's
 * page or the episode's sources; the embeds resolve only in a WebView, which loads nothing here)
 * and the Vidy availability check (PlaylistCheck).
 */
@RunWith(RobolectricTestRunner.class)
public class StreamexAndVidyCheckTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // StandInServer is started once for the whole class; each test shares it.
        StandInServer.start();
    }

    @Before
    public void clearLog() {
        // Clearing the log here makes positions such as get(0) count only the current test's
        // requests.
        StreamexPart.requests.clear();
    }

    private static List lookup(Integer season, Integer episode, Integer year, String title, boolean isMovie) throws Exception {
        StreamExLinkFetcher fetcher = new StreamExLinkFetcher(season, episode, year, title, isMovie);
        // The lambda is passed to runBlocking as the suspend block, and the fetch result comes
        // back as an Object that is cast to List.
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> fetcher.fetch(cont));
    }

    @Test
    public void streamexSearchesTheTitleAndReadsTheMatchedMoviesServers() throws Exception {
        // The catalogue's "The Long Harbor" is from 2019: a year one off still matches.
        List links = lookup(null, null, 2020, "The Long Harbor", true);
        assertTrue(links.isEmpty());
        // The search comes first, with spaces encoded as %20. The watch page follows, with a slug
        // built from the lower-case, hyphenated title.
        assertEquals("/search?q=The%20Long%20Harbor", StreamexPart.requests.get(0));
        assertEquals("/watch-movie-the-long-harbor", StreamexPart.requests.get(1));
    }

    @Test
    public void streamexSkipsAResultWhoseYearIsTwoOff() throws Exception {
        lookup(null, null, 2021, "The Long Harbor", true);
        // A year two off rejects the only result, so the search is the only request.
        assertEquals(1, StreamexPart.requests.size());
    }

    @Test
    public void streamexReadsTheEpisodesSourcesOfAMatchedSeries() throws Exception {
        lookup(2, 3, null, "Harbor Lights", false);
        // Season 2, episode 3 maps to the episode path under the series slug.
        assertTrue(StreamexPart.requests.contains("/tv/harbor-lights/episode/2/3"));
        // A series lookup without an episode asks nothing.
        StreamexPart.requests.clear();
        assertTrue(lookup(2, null, null, "Harbor Lights", false).isEmpty());
        // No search is sent at all when the episode is missing.
        assertTrue(StreamexPart.requests.isEmpty());
    }

    @Test
    public void metadataFetchModeOneIsTheStreamexCheck() throws Exception {
        // The catalogue year 2019 is given exactly, and the TMDB id is 1001.
        MediaItem movie = new MediaItem("m0", "The Long Harbor", "", "", Collections.emptyList(), null, null, null, null, null, null, 1001, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
        List links = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new MovieMetadataFetch(1, movie, null, null, "The Long Harbor").invoke(cont));
        assertTrue(links.isEmpty());
        assertTrue(StreamexPart.requests.contains("/watch-movie-the-long-harbor"));
    }

    @Test
    public void channelLoaderResolvesUpToThreeSupportedEmbedsWithoutAWebView() throws Exception {
        String embed = "https://embed.streamex.ws/e/";
        // There are seven names: a mega.nz link on a blocked host, a slug with no page, a repeat
        // of the first slug and the-vault-on-fifth after the three hits. The expected result holds
        // the first three distinct slugs that resolve.
        List<String> names = java.util.Arrays.asList(embed + "the-long-harbor", embed + "starfall-run", "https://mega.nz/file/x",
                embed + "no-such-title", embed + "the-long-harbor", embed + "paper-lanterns", embed + "the-vault-on-fifth");
        List found = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new ActivityChannelLoader(scope, names, false, "https://streamex.ws/", "https://streamex.ws").load(cont));
        // Resolution stops at three found streams.
        assertEquals(3, found.size());
        String[] slugs = {"the-long-harbor", "starfall-run", "paper-lanterns"};
        for (int i = 0; i < 3; i++) {
            ExtractorResult result = (ExtractorResult) found.get(i);
            // Each embed resolves to an HLS master playlist on the embed host at 1080.
            assertEquals("https://embed.streamex.ws/hls/" + slugs[i] + "/master.m3u8", result.url);
            assertEquals(1080, result.quality);
            assertTrue(result.isM3U8);
        }
        // The blocked host is never asked, and a sixth supported name would not be tried.
        assertFalse(StreamexPart.requests.contains("embed:/file/x"));
        // The missing slug was asked for, so a failed embed uses a try but adds no result.
        assertTrue(StreamexPart.requests.contains("embed:/e/no-such-title"));
    }

    private static Object scrape(String input, int kind) throws Exception {
        // Passes the kind as a byte to SiteScraper, and returns whatever that kind yields: a list,
        // a JSON object, text or null.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SiteScraper(input, null, (byte) kind).invoke(scope, cont));
    }

    @Test
    public void siteScraperSearchesTheAnimeCatalogue() throws Exception {
        List hits = (List) scrape("Paper", 1);
        // "Paper" matches two anime titles. The lower-case "paper crane" narrows to one, and
        // "Harbor" finds nothing even though movies with that word exist.
        assertEquals(2, hits.size());
        AnimeSearchResult first = (AnimeSearchResult) hits.get(0);
        assertEquals("Paper Lanterns", first.title);
        assertEquals("paper-lanterns", first.slug);
        assertEquals("paper-crane-tales", ((AnimeSearchResult) hits.get(1)).slug);
        assertTrue(((List) scrape("paper crane", 1)).size() == 1);
        assertTrue(((List) scrape("Harbor", 1)).isEmpty());
    }

    @Test
    public void siteScraperJsonGetGivesTheObjectOrNullForAFailedAnswer() throws Exception {
        // This kind parses the body as JSON. The same kind gives null, not an exception, for a
        // page the site does not have.
        org.json.JSONObject league = (org.json.JSONObject) scrape("https://www.thesportsdb.com/api/v1/json/3/lookupleague.php?id=4391", 6);
        assertEquals("NFL", league.getJSONArray("leagues").getJSONObject(0).getString("strLeague"));
        assertEquals(null, scrape("https://streamex.ws/no-such-page", 6));
    }

    @Test
    public void siteScraperPlainGetGivesTheTextOrRaisesTheStatus() throws Exception {
        String page = (String) scrape("https://streamex.ws/watch-movie-paper-lanterns", 5);
        // This kind returns the raw page text, in which the embed links appear as data-url
        // attributes.
        assertTrue(page.contains("data-url=\"https://embed.streamex.ws/e/paper-lanterns?s=1\""));
        try {
            scrape("https://streamex.ws/no-such-page", 5);
            org.junit.Assert.fail("a 404 must raise");
        } catch (java.io.IOException expected) {
            // A 404 from this kind raises an IOException that carries the status code in its
            // message.
            assertEquals("ESPN request failed (404)", expected.getMessage());
        }
    }

    /**
     * The Cinejoy API, encoder and site hosts are read from the "cinejoy" config object.
     */
    private static final String CINEJOY_CONFIG =
            "{\"cinejoy\":{\"api\":\"https://api.cinejoy.example\",\"enc\":\"https://enc.cinejoy.example\",\"site\":\"https://cinejoy.example\"}}";

    @Test
    public void movieLookupKindZeroGivesTheTitlesCinejoyLinks() throws Exception {
        org.json.JSONObject previous = RemoteConfig.config;
        try {
            RemoteConfig.config = new org.json.JSONObject(CINEJOY_CONFIG);
            // Clearing the cache makes the lookup fetch again instead of returning links kept by
            // an earlier test.
            CinejoyStreams.cache.clear();
            MediaItem movie = new MediaItem("m1", "Starfall Run", "", "", Collections.emptyList(), null, null, null, null, null, null, 1002, "movie", null,
                    Collections.emptyList(), null, null, 0L, Collections.emptyList(), null, false);
            List links = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new MovieLookup(movie, null, null, 0).run(cont));
            assertFalse(links.isEmpty());
            // Every link must point at the Cinejoy CDN host.
            for (Object link : links) assertTrue(((StreamLink) link).url.startsWith("https://cdn.cinejoy.example/"));
            // A series without its episode finds nothing.
            MediaItem show = new MediaItem("s1", "Harbor Lights", "", "", Collections.emptyList(), null, null, null, null, null, null, 2001, "tv", null,
                    Collections.emptyList(), null, null, 0L, Collections.emptyList(), null, false);
            List none = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new MovieLookup(show, 1, null, 0).run(cont));
            assertTrue(none.isEmpty());
        } finally {
            RemoteConfig.config = previous;
        }
    }

    @Test
    public void vidyCheckSaysNoStreamWhenVidyCannotBeReached() throws Exception {
        // With no config, the Vidy base address cannot be read. The check answers false instead of
        // throwing.
        RemoteConfig.config = null;
        Object available = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new PlaylistCheck(604, "Quiet Orbit", "movie", null, null, 2021, null).invoke(scope, cont));
        assertFalse((Boolean) available);
    }
}
