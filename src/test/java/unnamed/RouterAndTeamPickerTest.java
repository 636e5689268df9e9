/*
 * Checks two things under Robolectric with native graphics. First, each pair of route and state
 * singletons is one shared object, and MessageState compares by value. Second, the teams page,
 * composed with one team already selected, reports the row under focus to its toggle callback
 * after one D-pad down and a centre press. Team rows appear some time after composition, so the
 * test pumps frames until the tree shows more than two texts, then drives the keys through
 * ScreenTestKit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.frames;
import static unnamed.ScreenTestKit.press;

import android.app.Activity;
import android.view.KeyEvent;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The router's jobs (MediaDetailLambda mode 1): the router's singleton route names are the
 * routes ConsumerTask pushes (My List grid, Arrange Channels, Arrange Home Rows), and the team
 * picker's rows toggle the team a D-pad centre press lands on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouterAndTeamPickerTest {
    @Test
    public void routerSingletonsAreThePushedRoutes() {
        // assertSame demands one shared object for each pair, not merely equal ones.
        assertSame(PrimaryFilter.INSTANCE, RatingsState.INSTANCE);
        assertSame(TertiaryFilter.INSTANCE, ProgressState.INSTANCE);
        assertSame(QuaternaryFilter.INSTANCE, SyncPromptState.INSTANCE);
        // Equality goes by value: the same title and body compare equal, and a different second
        // field breaks equality.
        assertEquals(new MessageState("Offline", "Try again later"), new MessageState("Offline", "Try again later"));
        assertTrue(!new MessageState("Offline", "a").equals(new MessageState("Offline", "b")));
    }

    @Test
    public void teamPickerListsTheLeaguesTeamsAndTogglesTheFocusedOne() throws Exception {
        // The server starts before the page is composed, since the teams shown are loaded from it.
        standin.StandInServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The selected list holds "NFL:202", yet the expected toggle is "NFL:201", so the callback
        // reports the focused row rather than an already chosen team.
        SnapshotStateList teams = new SnapshotStateList();
        teams.add("NFL:202");
        List<Object> toggled = new ArrayList<>();
        // The callback records each team it gets; the test reads the first and casts it to
        // TeamSummary.
        q31 onToggle = team -> {
            toggled.add(team);
            return Unit.INSTANCE;
        };
        y40 host = ScreenTestKit.host(activity, (Function2) (composer, changed) -> {
            RouterScreens.teamsPage(teams, onToggle, x41.wrap((androidx.compose.runtime.Composer) composer), 0);
            return Unit.INSTANCE;
        });
        AndroidComposeView owner = host.owner;
        // The leagues' teams come from ESPN (the stand-in): NFL's first.
        for (int i = 0; i < 200 && !shownAny(owner.root); i++) {
            // There are at most 200 rounds of a 10 ms sleep plus frames. The loop ends without
            // failing, so a page that never loads shows up below as an empty toggled list.
            Thread.sleep(10);
            frames(owner, 500);
        }
        // requestFocus returns false if nothing in the view can take focus, and that fails here
        // before any key is sent.
        assertTrue(owner.requestFocus());
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN, 500);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER, 500);
        // toggled.get(0) throws if no centre press reached a row.
        assertEquals("NFL:201", ((TeamSummary) toggled.get(0)).id);
    }

    /** Whether the page shows a team row yet (more than its heading). */
    private static boolean shownAny(ComposerEventKey node) {
        // A one-element array lets the recursive count add to a shared total. More than two text
        // nodes means something beyond the heading is shown.
        int[] texts = new int[1];
        count(node, texts);
        return texts[0] > 2;
    }

    /**
     * Counts the TextNode entries in each node's modifier chain, starting at node.R.g and
     * following p, then recurses into the children depth first. A node with several text modifiers
     * adds one for each.
     */
    private static void count(ComposerEventKey node, int[] texts) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof TextNode) {
                texts[0]++;
            }
        }
        for (ComposerEventKey child : node.children) {
            count(child, texts);
        }
    }
}
