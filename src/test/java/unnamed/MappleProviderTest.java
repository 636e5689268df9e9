/*
 * Checks two stream-lookup paths with StandInServer running: MappleApi.MAPPLE.fetchStreams for one
 * episode, and CollectStreamsCoroutine's warm-up, which fills CinejoyStreams.cache only while no
 * 2160-high link is known. Each test swaps the static RemoteConfig.config for a small JSON object
 * holding the provider addresses. It puts the earlier object back in finally, so later tests read
 * the config they started with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.MapplePart;
import standin.StandInServer;

/**
 * A title's streams found through the "Mapple" provider (MappleApi, LinkFetcher,
 * StreamLinkResolver); a title's source warm-up before Play (CollectStreamsCoroutine).
 */
@RunWith(RobolectricTestRunner.class)
public class MappleProviderTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        // Runs once before the tests; MapplePart.requests, checked below, records the paths the
        // provider's calls reach.
        StandInServer.start();
    }

    /**
     * Calls the suspend function from Java by handing runBlocking's continuation straight to
     * fetchStreams; runBlocking blocks until the list is ready, and the unchecked cast takes the
     * result as a List<StreamLink>.
     */
    private static List<StreamLink> mapple(int tmdbId, Integer season, Integer episode, boolean isMovie) throws InterruptedException {
        return (List<StreamLink>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MappleApi.MAPPLE.fetchStreams(tmdbId, season, episode, isMovie, continuation));
    }

    @Test
    public void theMappleProviderFindsATitlesStreamsOnItsServers() throws Exception {
        // Kept so the finally block can restore the shared static config whatever the assertions
        // do.
        JSONObject previous = RemoteConfig.config;
        try {
            RemoteConfig.config = new JSONObject("{\"extras\":{\"mapple\":\"https://mapple.example\"}}");
            // providerByName maps the display name "Mapple" to the same singleton that the calls
            // below use.
            assertSame(MappleApi.MAPPLE, SourcePolicy.INSTANCE.providerByName("Mapple"));
            // the servers whose streams reach 1080p and play, sorted by address (720p-only and unavailable ones are left out)
            List<StreamLink> links = mapple(2001, 1, 4, false);
            List<String> urls = new ArrayList<>();
            // Joining url and height into one string lets a single list comparison check the order
            // and each server's height together.
            for (StreamLink link : links) urls.add(link.url + " " + link.height);
            assertEquals(List.of("https://mapple.example/hls/mapple/tv-2001-1-4/master.m3u8 1080",
                    "https://mapple.example/hls/s25/tv-2001-1-4/master.m3u8 2160"), urls);
            // The first link carries the configured base address, with a trailing slash, as its
            // Referer header.
            assertEquals("https://mapple.example/", links.get(0).headers.get("Referer"));
            assertTrue(MapplePart.requests.contains("/api/media-session"));
            // fetchAudioLanguages is given the link's own url and headers, and reads two
            // languages, en then es.
            assertEquals(List.of("en", "es"), MappleApi.fetchAudioLanguages(links.get(0).url, links.get(0).headers));
            // an episode the show does not have opens no session
            assertEquals(List.of(), mapple(2001, 1, 40, false));
        } finally {
            RemoteConfig.config = previous;
        }
    }

    @Test
    public void aTitlesWarmUpFillsTheProvidersCachesBeforePlay() throws Exception {
        JSONObject previous = RemoteConfig.config;
        try {
            // Sets the cinejoy api, enc and site addresses; the test then inspects only
            // CinejoyStreams.cache.
            RemoteConfig.config = new JSONObject("{\"cinejoy\":{\"api\":\"https://api.cinejoy.example\",\"enc\":\"https://enc.cinejoy.example\",\"site\":\"https://cinejoy.example\"}}");
            // Cleared first so entries left by an earlier test can't satisfy the check below.
            CinejoyStreams.cache.clear();
            MediaItem item = new MediaItem("m1001", "The Long Harbor", "", "", Collections.emptyList(), null, null, null, null, null, null, 1001, "movie", null,
                    Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
            // no stream found yet: the providers not excluded are asked, each in its own coroutine
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    new CollectStreamsCoroutine(Collections.emptyList(), Set.of("4KHDHub", "Server 1"), item, "movie", null, 1001, null, (byte) 0).invoke(scope, continuation));
            // The entry under "1001|true|null|null" belongs to this movie, id 1001, with no season
            // or episode; a non-empty getItems shows the warm-up stored streams for it.
            CacheEntry cinejoy = (CacheEntry) CinejoyStreams.cache.get("1001|true|null|null");
            assertTrue(!cinejoy.getItems().isEmpty());
            // a 4K stream already found: nothing more is asked
            CinejoyStreams.cache.clear();
            // The found list already holds a link of height 2160, so the coroutine asks no
            // provider and the cleared cache stays empty.
            StreamLink fourK = new StreamLink("https://example.invalid/4k.m3u8", null, 2160, null, true, 56);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    new CollectStreamsCoroutine(List.of(fourK), Set.of("4KHDHub", "Server 1"), item, "movie", null, 1001, null, (byte) 0).invoke(scope, continuation));
            assertTrue(CinejoyStreams.cache.isEmpty());
        } finally {
            RemoteConfig.config = previous;
        }
    }
}
