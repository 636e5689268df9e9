/*
 * Robolectric tests that drive the title-details screen's effects directly against a real
 * HomeLibrary, in the order the screen uses them. ItemEffectLambda fills a details state.
 * ResumeProducer turns the library's seasonProgress entry for the show into an (Episode, Float)
 * pair. SeasonSelectionEffect sets the season chip, and ResumeEffect sets the prompt flag from
 * that pair. Each test gets a fresh library and scope, so progress recorded in one test never
 * reaches another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import standin.StandInServer;

/**
 * The title-details screen's resume point and season choice (as MovieDetailComposables.detailScreen
 * runs them, from the library's recorded progress): a show resumes at its last episode (the next
 * one once that was finished) and opens on that season; the resume prompt is offered only for a
 * title left part way.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TitleResumePointTest {
    /**
     * Created anew for each test and cancelled in stop, so coroutines the library or catalog
     * launch do not outlive their test.
     */
    private CoroutineScope scope;
    private HomeLibrary library;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once for the whole class, before any library is built.
        StandInServer.start();
    }

    @Before
    public void makeLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        // The fresh Job gives the scope its own parent, so cancelling it in stop ends only this
        // test's work.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "p1"), Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Java cannot call suspend code, so this wraps runBlocking: the block receives (scope,
     * continuation), and the call returns only once the block completes.
     */
    private static Object run(Function2 block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static MutableState<Object> state(Object value) {
        // Under structural equality, writing a value equal to the current one does not count as a
        // change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void showResumesAtItsLastEpisodeAndOpensOnThatSeason() throws Exception {
        MediaItem show = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":2012,\"name\":\"Long Way Down\"}"), "tv", "t");
        // Recorded progress for show 2012 is season 4, episode 3, at 0.4, where 1.0 is finished.
        library.seasonProgress.put(2012, new PlaybackProgress(4, 3, 0.4F));
        MutableState<Object> details = state(null);
        run((s, c) -> new ItemEffectLambda(show, details, null, (byte) 6).invoke(s, c));
        // The details are read only after runBlocking has returned, so the effect has already
        // stored them.
        MediaDetails loaded = (MediaDetails) details.getValue();

        MutableState<Object> resume = state(null);
        // The producer is invoked with the state itself as its receiver and writes the resume pair
        // into it.
        run((s, c) -> new ResumeProducer(show, loaded, library, null).invoke(resume, c));
        Pair point = (Pair) resume.getValue();
        assertEquals(3, ((Episode) point.getFirst()).number);
        assertEquals(0.4F, (Float) point.getSecond(), 0.0001F);

        ChipState season = new ChipState(-1);
        // Called with null arguments; the check on the next line reads the chip straight after
        // this call.
        new SeasonSelectionEffect(loaded, show, library, season, null).h(null, null);
        // Season 4 comes from the recorded progress, not from the chip's initial -1.
        assertEquals(4, season.h());

        MutableState<Object> prompt = state(false);
        new ResumeEffect(show, library, resume, prompt, null).h(null, null);
        // At 0.4 the title is part way, so the prompt is raised.
        assertTrue((Boolean) prompt.getValue());

        // A finished episode resumes at the next one, from its start; no prompt then.
        library.seasonProgress.put(2012, new PlaybackProgress(4, 3, 1.0F));
        MutableState<Object> next = state(null);
        run((s, c) -> new ResumeProducer(show, loaded, library, null).invoke(next, c));
        // Episode 3 finished at 1.0, so the resume moves to 3 + 1 = 4.
        assertEquals(4, ((Episode) ((Pair) next.getValue()).getFirst()).number);
        new ResumeEffect(show, library, next, prompt, null).h(null, null);
        // The same prompt state, true until now, is switched back off.
        assertFalse((Boolean) prompt.getValue());
    }

    @Test
    public void untouchedShowOpensOnItsFirstRegularSeasonWithoutResume() throws Exception {
        // Season 0 is specials, so opening on the first regular season must skip it.
        Season specials = new Season(0, "Specials", 2, null, null);
        Season first = new Season(1, "Season 1", 8, null, null);
        // Only the seasons list is set; every other detail stays null or zero.
        MediaDetails details = new MediaDetails(null, null, null, null, null, null, null, 0, null, Arrays.asList(specials, first), null, null, null, null, null, null);
        MediaItem show = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":2012,\"name\":\"Long Way Down\"}"), "tv", "t");
        ChipState season = new ChipState(-1);
        new SeasonSelectionEffect(details, show, library, season, null).h(null, null);
        // This test's library has no progress, so the chip goes to season 1 rather than season 0.
        assertEquals(1, season.h());
        MutableState<Object> resume = state(null);
        run((s, c) -> new ResumeProducer(show, details, library, null).invoke(resume, c));
        // With no recorded progress the producer leaves the state at null, so no resume is
        // offered.
        assertNull(resume.getValue());
    }
}
