/*
 * Robolectric tests that drive playback progress into HomeLibrary using real ChannelPlaybackScreen
 * instances served by StandInServer, pumping the main looper by hand so that player events and
 * library coroutines run. The first test pushes an episode route with ActionHandler, plays it on
 * two fresh screens wired with the route's callbacks, and checks the recorded fractions and the
 * next episode's route. The second test records two finished episodes and checks the reminder
 * list. RemoteConfig.config is a shared static, so it is swapped and restored in finally, where
 * the scope is cancelled too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/**
 * Continue watching: Play on an episode (ActionHandler) pushes the player route; its player screen
 * (ChannelPlaybackScreen, handed the route's callbacks as MediaDetailLambda builds them: CaughtFlag
 * 10 as the progress recorder, LambdaContent 10 as the episode switch) records the progress in the
 * library when it is left, and at an episode's end puts the next episode on top of the back stack.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EpisodeProgressAndNextTest {
    /**
     * Started once for the class, before any test, because both tests fetch from StandInServer.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Test
    public void watchingAnEpisodeRecordsItsProgressAndItsEndPlaysTheNext() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        HomeLibrary library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "p1"), Tab.Home, scope, false);
        // Kept so the finally block can put back the static config for the other tests.
        JSONObject previous = RemoteConfig.config;
        try {
            // The title's stream comes from the providers (Cinejoy on the stand-in server), as EpisodeStreamPlaysTest's.
            RemoteConfig.config = new JSONObject("{\"cinejoy\":{\"api\":\"https://api.cinejoy.example\",\"enc\":\"https://enc.cinejoy.example\",\"site\":\"https://cinejoy.example\"}}");
            // Cleared so that the stream is resolved with this config rather than taken from an
            // entry a previous test cached.
            CinejoyStreams.cache.clear();
            MediaItem series = new MediaItem("tv-2003", "Paper Crane Tales", "", "", Collections.emptyList(), "", "", "", null, null, null, 2003, "tv", null,
                    Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2017, false);
            Episode first = new Episode(2003, 1, 1, "First", "", "", 24, "2017-04-08", 1, 1);
            Episode second = new Episode(2003, 1, 2, "Second", "", "", 24, "2017-04-15", 1, 2);
            List<Episode> episodes = Arrays.asList(first, second);
            SnapshotStateList stack = new SnapshotStateList();
            // The root route the handler pushes the episode route on top of.
            stack.add(DetailsState.INSTANCE);
            MutableState dir = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            new ActionHandler(series, stack, dir, (byte) 0).invoke(first, episodes);
            EpisodeState route = (EpisodeState) stack.get(stack.size() - 1);

            // What PlayerHelper.showEpisodeCard hands the screen on the route (MediaDetailLambda:642/661).
            ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
            // The progress recorder and the episode switch are built from the same route and
            // stack, so both act on the state checked below.
            screen.onProgress = new CaughtFlag(library, route, (byte) 10);
            f41 playEpisode = new LambdaContent(route, stack, dir, (byte) 10);
            // Adapts the screen's three-argument callback to f41's invoke.
            screen.onPlayEpisode = (a, b, c) -> playEpisode.invoke(a, b, c);
            screen.episode = route.episode;
            screen.episodes = route.list;
            // Starts resolving the stream asynchronously; the loop below waits for it.
            screen.load(route.item, route.episode);
            // Polls for up to 1500 × 10 ms, about 15 s of real time, idling the main looper each
            // round so queued player callbacks run.
            for (int i = 0; i < 1500 && !screen.seeked; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(screen.seeked);
            long duration = screen.player.getDuration();
            // Advances the looper's clock by a quarter of the duration (for a 12,000 ms stream,
            // 3,000 ms), so the recorded fraction comes out near 0.25, within the 0.02 tolerance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(duration / 4));
            // Leaving the screen is what records the progress, so the library is read only after
            // this call.
            screen.onForgotten();

            MediaItem watching = library.continueWatching.get(0);
            assertEquals("Paper Crane Tales", watching.title);
            assertEquals(0.25f, watching.progress.floatValue(), 0.02f);
            // The same fraction is stored both on the series' Continue Watching item and under the
            // episode's own key.
            assertEquals(0.25f, library.episodeProgress.get(HomeLibrary.episodeKey(first)), 0.02f);

            // Played to its end, the episode counts as watched and the next one takes the route.
            ChannelPlaybackScreen again = new ChannelPlaybackScreen(context);
            again.onProgress = new CaughtFlag(library, route, (byte) 10);
            again.onPlayEpisode = (a, b, c) -> playEpisode.invoke(a, b, c);
            again.episode = route.episode;
            again.episodes = route.list;
            again.load(route.item, route.episode);
            for (int i = 0; i < 1500 && !again.seeked; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // (the next episode plays after its countdown)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(duration + 1000L + ChannelPlaybackScreen.NEXT_SECONDS * 1000L));
            // Reaching the end stores the first episode's progress as exactly 1.0.
            assertEquals(1.0f, library.episodeProgress.get(HomeLibrary.episodeKey(first)), 0.001f);
            EpisodeState top = (EpisodeState) stack.get(stack.size() - 1);
            // The switch pushes a new route holding the second episode.
            assertEquals(second, top.episode);
            assertEquals(0, top.number);
        } finally {
            RemoteConfig.config = previous;
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Test
    public void finishedEpisodesOfAShowWithAnAnnouncedSeasonRemindOfItOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Kept so that the test can count the scope's child coroutines.
        kotlinx.coroutines.CompletableJob job = JobKt.Job(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        // A separate profile key from the first test, so the two tests' stored progress and
        // reminders stay apart.
        HomeLibrary library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "p2"), Tab.Home, scope, false);
        library.autoCleanup = () -> true;
        try {
            // Frontier Line's second season airs in ten days on the stand-in catalogue.
            MediaItem series = new MediaItem("tv-2009", "Frontier Line", "", "", Collections.emptyList(), "", "", "", null, null, null, 2009, "tv", null,
                    Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2023, false);
            List<Episode> episodes = Arrays.asList(new Episode(2009, 1, 1, "Pilot", "", "", 50, "2023-06-15", 1, 1),
                    new Episode(2009, 1, 2, "Arrivals", "", "", 50, "2023-06-22", 1, 2));
            // The library's own coroutines stay; the season lookup each finished episode starts comes and goes.
            int running = kotlin.sequences.SequencesKt.count(job.getChildren());
            for (Episode episode : episodes) {
                // Each call records the episode as fully watched (fraction 1.0).
                library.recordProgress(series, episode, episodes, 1.0f, 3_000_000L);
                // Waits up to about 15 s for the lookup started by this episode to finish before
                // recording the next one.
                for (int i = 0; i < 1500 && kotlin.sequences.SequencesKt.count(job.getChildren()) > running; i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            // Two finished episodes of the same show leave only one reminder, so the second lookup
            // adds no duplicate.
            assertEquals(1, library.reminders.size());
            assertEquals("Season 2", library.reminders.get(0).label);
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
