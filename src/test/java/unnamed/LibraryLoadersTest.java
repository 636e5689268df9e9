/*
 * Runs the library's loader coroutines to completion with runBlocking on the test thread, against
 * the server that StandInServer starts. It then inspects the state each loader writes:
 * PlaybackStats, a flow-backed episode list, My List and its stored copy, the poster cache and the
 * set of expanded rows. Each test starts from a new HomeLibrary over profile "p1", in a
 * main-dispatcher scope that is cancelled afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/**
 * The library's loaders, against the TMDB stand-in: a movie's runtime becomes the player's duration
 * (loadRuntime), a season's aired episodes fill the episode state (loadEpisodes), and a show whose
 * every episode is watched to 95% leaves My List (ListFilterLoader); a curated title is fetched
 * into the poster cache by its key, and a row already revealed is marked expanded at once
 * (PosterFetchJob).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryLoadersTest {
    private CoroutineScope scope;
    private HomeLibrary library;

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Before
    public void makeLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "p1"), Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Bridges Java to suspend calls: runBlocking hands the lambda its scope and continuation, then
     * waits for the result.
     */
    private static Object run(Function2 block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Ids take the form type-number, e.g. "tv-2007", and the same number goes in the numeric id
     * field; progress is left null.
     */
    private static MediaItem item(int id, String title, String type) {
        return new MediaItem(type + "-" + id, title, "2019", "", Collections.emptyList(), "", "", "", null, null, null,
                id, type, null, Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
    }

    @Test
    public void movieRuntimeBecomesPlaybackDuration() throws Exception {
        PlaybackStats stats = new PlaybackStats();
        run((s, c) -> MovieLoadContinuationKt.loadRuntime(item(1001, "The Long Harbor", "movie"), false, stats, (kotlin.coroutines.Continuation) c));
        // 128 minutes × 60 000 ms gives 7 680 000 ms.
        assertEquals(128L * 60_000L, stats.durationMillis);

        // A series never sets a runtime.
        PlaybackStats series = new PlaybackStats();
        // A value of 5 that survives the call shows that the runtime write was skipped.
        series.durationMillis = 5L;
        run((s, c) -> MovieLoadContinuationKt.loadRuntime(item(1001, "The Long Harbor", "movie"), true, series, (kotlin.coroutines.Continuation) c));
        assertEquals(5L, series.durationMillis);
    }

    @Test
    public void selectedSeasonLoadsItsEpisodes() throws Exception {
        MutableState<List<Episode>> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableFlowState<List<Episode>> episodes = new MutableFlowState<>(state, EmptyCoroutineContext.INSTANCE);
        // ChipState(1) picks season 1, and 13 is the number of its aired episodes in the server's
        // data.
        run((s, c) -> MovieLoadContinuationKt.loadEpisodes(new ChipState(1), episodes, item(2007, "Pup Patrol Academy", "tv"), true, (kotlin.coroutines.Continuation) c));
        assertEquals(13, state.getValue().size());
    }

    @Test
    public void fullyWatchedShowLeavesMyList() throws Exception {
        MediaItem show = item(2007, "Pup Patrol Academy", "tv");
        library.toggleMyList(show);
        for (int n = 1; n <= 12; n++) {
            // Progress keys take the form showId:season:episode, so this marks episodes 1–12 of
            // season 1 as fully watched.
            library.episodeProgress.put("2007:1:" + n, 1.0f);
        }
        ListFilterLoader loader = new ListFilterLoader(1, library, show, null, 2007);
        // 12 of 13 episodes watched: the show stays.
        run((s, c) -> loader.invoke(s, (kotlin.coroutines.Continuation) c));
        assertTrue(library.isInMyList(show));

        // 0.96 clears the 95% mark, so the thirteenth episode completes the show and it is dropped
        // from My List.
        library.episodeProgress.put("2007:1:13", 0.96f);
        run((s, c) -> loader.invoke(s, (kotlin.coroutines.Continuation) c));
        assertFalse(library.isInMyList(show));
        // A fresh TypedHolder on "p1" reads the stored My List, which shows the removal was saved
        // and not only made in memory.
        assertTrue(HomeLibraryKt.getItems(new TypedHolder(RuntimeEnvironment.getApplication(), "p1"), "myList").isEmpty());
    }

    @Test
    public void posterFetchCachesTheTitleUnderItsKey() throws Exception {
        CuratedEntry key = new CuratedEntry("movie", 1001);
        run((s, c) -> new PosterFetchJob().invoke(key, (kotlin.coroutines.Continuation) c));
        // The cache key is the type and id joined by a colon. The cache hangs off the MediaUtils
        // singleton, so it outlives this test.
        MediaItem cached = PosterFetchAliasesKt.getCache(MediaUtils.INSTANCE).get("movie:1001");
        assertEquals("The Long Harbor", cached.title);
    }

    @Test
    public void revealedRowIsMarkedExpandedAtOnce() throws Exception {
        MediaRow row = new MediaRow("row-1", "Harbor", ImageType.Poster, Collections.emptyList());
        // An Animatable already at 1 means the row is fully revealed, which is why expandRow marks
        // it at once.
        androidx.compose.animation.core.Animatable shown = androidx.compose.animation.core.AnimatableKt.Animatable(1f, 0.01f);
        run((s, c) -> new PosterFetchJob().expandRow(shown, 3, library, row, (kotlin.coroutines.Continuation) c));
        assertTrue(library.getExpandedRows().contains("row-1"));
    }
}
