/*
 * Robolectric test that points RemoteConfig at two providers, pushes an episode route through
 * ActionHandler and loads that route into a ChannelPlaybackScreen. It then pumps the main looper
 * until the screen has seeked or reported an error. It checks that no error came, that the player
 * has a positive duration and a track from the Cinejoy CDN host, and which sources the screen
 * kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Playing a title: Play on an episode of the details screen (ActionHandler) pushes the playback
 * route, whose player screen (ContentUtils.playerScreen -> ChannelPlaybackScreen) has the stream
 * providers resolve the episode's stream (TitleStreamSearch; here Cinejoy on the stand-in server)
 * and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeStreamPlaysTest {

    /**
     * Starts StandInServer, which the provider URLs in the config below are answered by.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Test
    public void playingAnEpisodeResolvesItsStreamThroughTheProvidersAndPlaysIt() throws Exception {
        // RemoteConfig.config is a shared static, so it is saved here and restored in finally.
        JSONObject previous = RemoteConfig.config;
        try {
            // Two entries: the Cinejoy provider's endpoints and an extra provider under "extras",
            // both read when the episode's stream is resolved.
            RemoteConfig.config = new JSONObject("{\"cinejoy\":{\"api\":\"https://api.cinejoy.example\",\"enc\":\"https://enc.cinejoy.example\",\"site\":\"https://cinejoy.example\"},"
                    + "\"extras\":{\"mapple\":\"https://mapple.example\"}}");
            // Cleared so that a stream cached by an earlier test does not skip the lookup this
            // test exercises.
            CinejoyStreams.cache.clear();
            MediaItem series = new MediaItem("tv-2003", "Paper Crane Tales", "", "", Collections.emptyList(), null, null, null, null, null, null, 2003, "tv", null,
                    Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2017, false);
            Episode episode = new Episode(2003, 1, 2, "Second", "", "", 24, "2017-04-15", 1, 2);
            SnapshotStateList stack = new SnapshotStateList();
            stack.add(DetailsState.INSTANCE);
            // With an initial value of true, the handler pushes an EpisodeState for this episode
            // on top of the details root.
            new ActionHandler(series, stack, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), (byte) 0)
                    .invoke(episode, Arrays.asList(episode));
            EpisodeState route = (EpisodeState) stack.get(stack.size() - 1);

            ChannelPlaybackScreen screen = new ChannelPlaybackScreen(RuntimeEnvironment.getApplication());
            List<Object> errors = new ArrayList<>();
            // Collects error messages; the wait loop stops at the first one, so a failure ends the
            // test quickly.
            screen.onError = (message, error) -> {
                errors.add(message);
                return Unit.INSTANCE;
            };
            screen.load(route.item, route.episode);
            // Bounded at about 15 s of real time, idling the main looper each round so that the
            // resolution's callbacks run.
            for (int i = 0; i < 1500 && !screen.seeked && errors.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Checked before seeked, so that a failure shows the error messages rather than a bare
            // false.
            assertEquals(List.of(), errors);
            assertTrue(screen.seeked);
            assertTrue(screen.player.getDuration() > 0L);
            boolean fromCinejoy = false;
            // Passes if any track's URI is on the Cinejoy CDN host.
            for (zu0.Track track : screen.player.getTrackList()) {
                fromCinejoy |= track.uri != null && track.uri.startsWith("https://cdn.cinejoy.example/");
            }
            assertTrue(fromCinejoy);
            // Every provider that has it is kept by name (the quality picker's servers), the configured extension too.
            assertTrue(screen.sources.keySet().toString(), screen.sources.containsKey("Cinejoy") && screen.sources.containsKey("Mapple"));
            // The chosen source's name is Cinejoy, the provider whose track is playing.
            assertEquals("Cinejoy", screen.vod.sourceName.getValue());
        } finally {
            // Restored even on failure, so later tests see the previous config.
            RemoteConfig.config = previous;
        }
    }
}
