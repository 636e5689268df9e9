package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import standin.StandInServer;

/**
 * The title-details screen's loaders (ItemEffectLambda, as MovieDetailComposables runs them): the
 * details of the opened title, the episodes of the selected season and the season's overview, from
 * the TMDB stand-in; a title TMDB has no id for leaves the details empty instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScreensDetailLoadTest {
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
