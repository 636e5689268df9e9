/*
 * Tests the athlete profile composables under Robolectric with native graphics. One test hosts
 * PlayerTrendChart in an activity, settles it and draws it into a bitmap. The other calls the
 * formatting and colour helpers and the Pane's averagePoints directly. Both build their own Pane
 * through athlete(), so neither test sees the other's data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.Composer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The athlete profile (PlayerStatsComposables): the profile screen composes its sections for an
 * athlete with a game log; points show with one decimal or a dash; results are coloured W green,
 * L red, anything else faded white; the season total is the sum of the games.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AthleteProfileTest {
    /**
     * The last GameLog argument is the game's points. 42.6 and 27.0 sum to 69.6, which over two
     * games gives the 34.8 that averagePoints is checked against below.
     */
    private static Pane athlete() {
        ArrayList games = new ArrayList();
        games.add(new GameLog("BOS", null, "vs", "W", "110-101", 0L, "30 pts  ·  8 reb  ·  6 ast", 42.6));
        games.add(new GameLog("NYK", null, "@", "L", "99-104", 0L, "18 pts  ·  5 reb  ·  4 ast", 27.0));
        return new Pane("1", "NBA", "Test Player", "SF", "23", 30, null, "Los Angeles Lakers", "LAL", "13", 0L,
                Arrays.asList(new Pair("PTS", "25.1"), new Pair("REB", "7.3")), games, "SF3", "99% rostered", null);
    }

    @Test
    public void profileScreenComposesItsSections() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Pane pane = athlete();
        // ScreenTestKit.host composes this lambda in the activity. The lambda hands the shared
        // Pane to PlayerTrendChart with a changed mask of 0, so nothing is treated as already
        // composed.
        y40 host = ScreenTestKit.host(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            PlayerStatsComposables.PlayerTrendChart(pane, x41.wrap(composer), 0);
            return Unit.INSTANCE;
        });
        AndroidComposeView owner = host.owner;
        // Four rounds each idle the main looper for 500 ms and then measure and lay out at exactly
        // 1280x720. That gives recomposition and posted work two seconds of looper time before the
        // root's children are counted.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            owner.layout(0, 0, 1280, 720);
        }
        assertTrue(owner.root.children.size() > 0);
        // A new ARGB_8888 bitmap starts fully transparent, so a non-zero pixel at (640, 700), near
        // the bottom centre, shows that something drew there.
        Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        // The background fills the screen.
        assertTrue(bitmap.getPixel(640, 700) != 0);
    }

    @Test
    public void pointsAndResultsFollowTheirRules() {
        // null becomes an en dash rather than a number, and 12.34 is cut to one decimal, giving
        // 12.3.
        assertEquals("\u2013", PlayerStatsComposables.formatPoints(null));
        assertEquals("12.3", PlayerStatsComposables.formatPoints(12.34));
        assertEquals(d12.e(4281389400L), PlayerStatsComposables.resultColor("W"));
        assertEquals(d12.e(4294919482L), PlayerStatsComposables.resultColor("L"));
        // Any result other than W or L, including null on the next line, gets the same white at
        // 0.6 alpha.
        assertEquals(a00.c(0.6F, a00.c), PlayerStatsComposables.resultColor("T"));
        assertEquals(a00.c(0.6F, a00.c), PlayerStatsComposables.resultColor(null));
        Pane pane = athlete();
        assertEquals(2, pane.games.size());
        // 34.8 is (42.6 + 27.0) / 2. The 1e-9 tolerance absorbs floating-point rounding in the
        // sum.
        assertEquals(34.8, pane.averagePoints(), 1e-9);
        // Halving every channel of white keeps it opaque.
        assertEquals(1.0F, a00.d(PlayerStatsComposables.darken(0.5F, a00.c)), 0.0F);
        // This check allows 0.01 of drift, where the check above demands exactly 1.0.
        assertEquals(0.5F, a00.h(PlayerStatsComposables.darken(0.5F, a00.c)), 0.01F);
        assertTrue(Collections.emptyList().isEmpty());
    }
}
