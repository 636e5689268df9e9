/*
 * Checks two Compose screens under Robolectric by reading their rendered text. The person test
 * runs a real search, takes its person result, routes it through FilterNavigation onto a snapshot
 * backstack, and renders the resulting PersonFilter. The maintenance test loads a config holding a
 * maintenance message, renders the screen, and restores an empty config afterwards. Both go
 * through show(), which pauses the choreographer so frames only come when ScreenTestKit.frames or
 * the looper clock asks for them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.frames;
import static unnamed.ScreenTestKit.texts;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A person opened from a search's People row shows the first commit's person header
 * (ScreenLambda kind 0) with the TMDB stand-in's details; the remote config's maintenance message
 * shows the first commit's maintenance screen (ScreenLambda kind 2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonAndMaintenanceScreensTest {
    /**
     * Runs once for the class, so every search and details request in these tests is answered by
     * StandInServer.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        standin.StandInServer.start();
    }

    /**
     * Builds a bare Activity, hosts the content in it, and returns the AndroidComposeView that
     * texts() reads after frames() has drawn it.
     */
    private static AndroidComposeView show(Function2 content) {
        // Frames come with the clock (idleFor), not at once: the maintenance screen animates forever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, content);
        // Advances the paused main-looper clock by 100 ms and runs the tasks due in that window,
        // so work the host posted is done before the first explicit frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AndroidComposeView owner = host.owner;
        frames(owner);
        return owner;
    }

    @Test
    public void personFromSearchShowsNameAgeAndCounts() throws Exception {
        // runBlocking holds the test thread until the suspending search returns, so the results
        // are complete before the loop reads them.
        List results = (List) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CollectionRepository.INSTANCE.searchCollections("Tomas Varga", (kotlin.coroutines.Continuation) c));
        MediaItem person = null;
        // Keeps the last result whose mediaType is "person"; if there is none, person stays null.
        for (Object item : results) {
            if ("person".equals(((MediaItem) item).mediaType)) {
                person = (MediaItem) item;
            }
        }
        SnapshotStateList backstack = new SnapshotStateList();
        backstack.add(PrimaryFilter.INSTANCE);
        FilterNavigation.navigateToFilter(null, backstack, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), person);
        // The cast expects navigateToFilter to have pushed a PersonFilter on top of PrimaryFilter.
        PersonFilter route = (PersonFilter) backstack.get(backstack.size() - 1);
        AndroidComposeView owner = show((Function2) (composer, changed) -> {
            ComposeHelpers.LoadingSpinner(route.count, route.label, route.sub, item -> Unit.INSTANCE, x41.wrap((androidx.compose.runtime.Composer) composer), 0);
            return Unit.INSTANCE;
        });
        // The details load asynchronously, so this redraws up to 10 times, 200 ms apart, while
        // "Loading…" is still shown; the checks below run either way.
        for (int i = 0; i < 10 && texts(owner).contains("Loading\u2026"); i++) {
            Thread.sleep(200);
            frames(owner);
        }
        List<String> shown = texts(owner);
        assertTrue(shown.toString(), shown.contains("Tomas Varga"));
        // The age is worked out from today's date, so the expectation does not go stale; a day
        // before the birthday it is one year lower.
        int years = Period.between(LocalDate.parse("1979-11-21"), LocalDate.now()).getYears();
        String born = null;
        for (String text : shown) {
            if (text.startsWith("Born ")) {
                born = text;
            }
        }
        assertTrue(shown.toString(), born != null && born.endsWith("(" + years + ")  \u00b7  Budapest, Hungary"));
        // Each count and its label must be adjacent text nodes; if "8" is missing, indexOf returns
        // -1 and the first text is compared instead.
        assertEquals("movies", shown.get(shown.indexOf("8") + 1));
        assertEquals("shows", shown.get(shown.indexOf("2") + 1));
        assertTrue(shown.contains("Tomas Varga is a Hungarian-born actor working in film and television."));
        assertTrue(shown.contains("Known For"));
    }

    @Test
    public void maintenanceFlagShowsTheMaintenanceScreen() throws Exception {
        FeatureFlags2.loadConfig(new JSONObject().put("maintenance", "Moving to new servers"));
        try {
            AndroidComposeView owner = show((Function2) (composer, changed) -> {
                ce4.n((androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
            List<String> shown = texts(owner);
            assertTrue(shown.toString(), shown.contains("MAINTENANCE"));
            assertTrue(shown.contains("We'll be right back"));
            assertTrue(shown.contains("Moving to new servers"));
            assertTrue(shown.contains("Comes back by itself when it's done"));
        } finally {
            // Resets to an empty config even when an assertion fails, so later tests do not see
            // the maintenance message.
            FeatureFlags2.loadConfig(new JSONObject());
        }
    }
}
