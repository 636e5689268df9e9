package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import standin.StandInServer;
import java.util.List;

/**
 * The title-details screen's loaders and season header (as MovieDetailComposables.detailScreen runs
 * them): the title's scores from the account server, its titled backdrop from TMDB, and the
 * selected season's line in the header; a title without a TMDB id or IMDb id loads nothing. The
 * details of the opened title, the episodes of the selected season and the season's overview
 * (ItemEffectLambda), from the TMDB stand-in; a title TMDB has no id for leaves the details empty
 * instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TitleDetailsLoadTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    private static Object run(Function2 block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void scoresOfTheOpenedTitleLoad() throws Exception {
        AccountRepository.instance = new AccountRepository(RuntimeEnvironment.getApplication());
        // The details as TMDB gave them for The Matrix: the producer reads their IMDb id.
        MediaDetails matrix = new MediaDetails(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, "tt0133093", null);
        MutableState<Object> details = state(matrix);
        // produceState producer: the receiver is the produced state.
        MutableState<Object> scores = state(null);
        run((scope, c) -> new DetailsProducer((MediaDetails) details.getValue(), null, (byte) 0).invoke(scores, c));
        Scores value = (Scores) scores.getValue();
        assertNotNull(value);
        assertEquals("83%", value.rottenTomatoes);
        assertEquals("73", value.metacritic);
        // No details yet: nothing is asked for.
        MutableState<Object> none = state(null);
        run((scope, c) -> new DetailsProducer(null, null, (byte) 0).invoke(none, c));
        assertNull(none.getValue());
    }

    @Test
    public void titledBackdropLoads() throws Exception {
        MediaItem show = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":2012,\"name\":\"Long Way Down\"}"), "tv", "t");
        MutableState<Object> backdrop = state(null);
        run((scope, c) -> new ItemStateProducer(show, null, (byte) 1).invoke(backdrop, c));
        assertEquals(CollectionRepository.INSTANCE.imageUrl("w1280", "/b2012en.jpg"), backdrop.getValue());

        MediaItem noId = new MediaItem("home-1", "Home Movie", null, null, null, null, null, null, null, null, null, null, "movie", null, null, null, null, 0L, null, null, false);
        MutableState<Object> none = state(null);
        run((scope, c) -> new ItemStateProducer(noId, null, (byte) 1).invoke(none, c));
        assertNull(none.getValue());
    }

    @Test
    public void headerLineNamesTheSelectedSeason() {
        Season specials = new Season(0, "Specials", 2, null, null);
        Season second = new Season(2, "Season  2", 10, "2021-03-01", null);
        java.util.List seasons = Arrays.asList(specials, second);
        assertEquals(second, SeasonUtils.findSeason(2, seasons));
        assertEquals("Season 2 \u00b7 10 Episodes", SeasonUtils.describeSeason(2, "A show.", seasons));
        // No such season (or no seasons yet): the title's own description.
        assertEquals("A show.", SeasonUtils.describeSeason(5, "A show.", seasons));
        assertEquals("A show.", SeasonUtils.describeSeason(-1, "A show.", null));
    }

    @Test
    public void detailsEpisodesAndSeasonOverviewLoad() throws Exception {
        MediaItem show = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":2012,\"name\":\"Long Way Down\"}"), "tv", "t");
        MutableState<Object> details = state(null);
        run((scope, c) -> new ItemEffectLambda(show, details, null, (byte) 6).invoke(scope, c));
        assertEquals("tt9102012", ((MediaDetails) details.getValue()).imdbId);

        // produceState producers: the receiver is the produced state.
        MutableState<Object> episodes = state(null);
        ChipState season = new ChipState(4);
        run((scope, c) -> new ItemEffectLambda(show, season, null, (byte) 7).invoke(episodes, c));
        assertEquals(8, ((List) episodes.getValue()).size());

        Season fourth = null;
        for (Object s : ((MediaDetails) details.getValue()).seasons) {
            if (((Season) s).number == 4) {
                fourth = (Season) s;
            }
        }
        MutableState<Object> overview = state("old");
        Season target = fourth;
        run((scope, c) -> new ItemEffectLambda(show, target, null, (byte) 8).invoke(overview, c));
        JSONObject json = (JSONObject) run((scope, c) -> CollectionRepository.INSTANCE.fetchJson("tv/2012/season/4", kotlin.collections.MapsKt.emptyMap(), (kotlin.coroutines.Continuation) c));
        String expected = json.optString("overview", "").trim().isEmpty() ? null : json.optString("overview");
        assertEquals(expected, overview.getValue());
    }

    @Test
    public void titleWithoutTmdbIdLeavesDetailsEmpty() throws Exception {
        MediaItem noId = new MediaItem("home-1", "Home Movie", null, null, null, null, null, null, null, null, null, null, "movie", null, null, null, null, 0L, null, null, false);
        MutableState<Object> details = state(null);
        run((scope, c) -> new ItemEffectLambda(noId, details, null, (byte) 6).invoke(scope, c));
        assertNull(details.getValue());
        assertNotNull(noId);
    }
}
