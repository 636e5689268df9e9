package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.focused;
import static unnamed.ScreenTestKit.shows;
import static unnamed.ScreenTestKit.steps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.View;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Settings screen (at the bottom of the home) walked by keys from the app's start: its rows change the look at once (theme,
 * holiday theme, snow), the navigation sounds, the screen saver's time (idle shows it with its picks over the screen, a key ends
 * it), the intro and the start tab of the next start; Arrange Home Rows reorders the home; Interface switches to the touch layout.
 * The home's other pages: a holiday tile's page with its films, a genre's browse grid paged by the focus, the tab pills.
 * The Support row's panel: the donation link as text and as a QR code, until back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreenSaverAndBrowseWalkTest {

    /** DOWN until the focused element's first text is the title. */
    private static void downTo(AppLauncher app, String title) {
        for (int i = 0; i < 30; i++) {
            List<String> focused = app.focusedTexts();
            if (focused != null && !focused.isEmpty() && title.equals(focused.get(0))) {
                return;
            }
            app.step("DOWN");
        }
        throw new AssertionError("no " + title + " below; focus " + app.focusedTexts());
    }

    private static String last(List<String> texts) {
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** Starts the walk's app with a short settle (the intro still shows) and runs it until the first screen after the splash ("Starting…") shows. */
    private static AppLauncher startPastSplash() throws Exception {
        String settle = System.getProperty("settle");
        System.setProperty("settle", "200");
        AppLauncher app;
        try {
            app = ScreenTestKit.walk();
        } finally {
            if (settle == null) {
                System.clearProperty("settle");
            } else {
                System.setProperty("settle", settle);
            }
        }
        app.waitFor(() -> !app.texts().contains("Starting\u2026"), 4000);
        return app;
    }

    private static void openSettings(AppLauncher app) {
        downTo(app, "Settings");
        steps(app, "OK");
        focused(app, "[Autoplay Next Episode, On]");
    }

    private static Bitmap screen(AppLauncher app) {
        View decor = app.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Pixels brighter than 200 in each channel in the screen's right part (no texts there; snowflakes are white). */
    private static int whitePixels(AppLauncher app) {
        Bitmap bitmap = screen(app);
        int count = 0;
        for (int y = 110; y < 940; y++) {
            for (int x = 1300; x < 1900; x++) {
                int c = bitmap.getPixel(x, y);
                if (Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The mean colour of a block at the screen's right edge (the screen's background, or a row's over it). */
    private static int backdrop(AppLauncher app, int y) {
        Bitmap bitmap = screen(app);
        int r = 0;
        int g = 0;
        int b = 0;
        for (int dy = 0; dy < 20; dy++) {
            for (int x = 1840; x < 1860; x++) {
                int c = bitmap.getPixel(x, y + dy);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
            }
        }
        return Color.rgb(r / 400, g / 400, b / 400);
    }

    /** The share of black pixels across the screen's lower part (below the cards). */
    private static double blackShare(AppLauncher app) {
        Bitmap bitmap = screen(app);
        int black = 0;
        for (int y = 1000; y < 1080; y += 2) {
            for (int x = 0; x < 1920; x += 2) {
                int c = bitmap.getPixel(x, y);
                black += Color.red(c) < 8 && Color.green(c) < 8 && Color.blue(c) < 8 ? 1 : 0;
            }
        }
        return black / (40.0 * 960);
    }

    /** The app shell's navigation sounds (its key handler's player). */
    private static SoundPool sounds(ComposerEventKey node) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof KeyInputNode && ((KeyInputNode) m).onEvent instanceof KeyEventHandler2) {
                return ((KeyEventHandler2) ((KeyInputNode) m).onEvent).soundPlayer.soundPool;
            }
        }
        for (ComposerEventKey child : node.children) {
            SoundPool pool = sounds(child);
            if (pool != null) {
                return pool;
            }
        }
        return null;
    }

    /** The addresses of the images drawn under the node (posters, backdrops). */
    private static void images(ComposerEventKey node, Set<Object> out) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            Object state = m instanceof PainterNode ? ((PainterNode) m).painterState.D.getValue() : null;
            if (state instanceof SuccessResult && ((SuccessResult) state).result != null) {
                out.add(((SuccessResult) state).result.getRequest().source);
            }
        }
        for (ComposerEventKey child : node.children) {
            images(child, out);
        }
    }

    @Test
    public void settingsRowsChangeTheLookTheScreenSaverAndTheNextStart() throws Exception {
        AppLauncher app = startPastSplash();
        // The intro plays over the start: a black screen over all, bearing the app's name (its texts come last).
        assertTrue(app.texts().toString(), "TV".equals(last(app.texts())) && blackShare(app) > 0.9);
        app.waitFor(() -> Collections.frequency(app.texts(), "TV") == 1, 10000);
        assertEquals(1, Collections.frequency(app.texts(), "TV"));

        openSettings(app);
        // The app ships no language files (assets/i18n): English alone is offered, and the screen has no language row.
        assertEquals(Collections.singletonList(AppLanguages.DEFAULT_LANGUAGE), AppLanguages.availableLanguages(app.activity));
        SoundPool pool = sounds(app.owner().root);
        String tick = new File(app.activity.getCacheDir(), "nav_tick.wav").getPath();
        shadowOf(pool).clearPlayed();
        downTo(app, "Start On");
        assertTrue(shadowOf(pool).wasPathPlayed(tick));
        steps(app, "RIGHT RIGHT");
        assertEquals("[Start On, Movies]", String.valueOf(app.focusedTexts()));
        downTo(app, "Navigation Sounds");
        steps(app, "OK");
        assertEquals("[Navigation Sounds, Off]", String.valueOf(app.focusedTexts()));
        shadowOf(pool).clearPlayed();
        downTo(app, "Intro Animation");
        assertFalse(shadowOf(pool).wasPathPlayed(tick));
        steps(app, "OK");
        assertEquals("[Intro Animation, Off]", String.valueOf(app.focusedTexts()));
        downTo(app, "Screen Saver");
        steps(app, "LEFT");
        assertEquals("[Screen Saver, After 1 min]", String.valueOf(app.focusedTexts()));

        // Theme: the screen's colours change at once.
        downTo(app, "Theme");
        int midnight = backdrop(app, 500);
        steps(app, "RIGHT");
        assertEquals("[Theme, Ocean]", String.valueOf(app.focusedTexts()));
        int ocean = backdrop(app, 500);
        assertTrue(Integer.toHexString(midnight) + " " + Integer.toHexString(ocean), Math.abs(Color.red(ocean) - Color.red(midnight)) + Math.abs(Color.green(ocean) - Color.green(midnight))
                + Math.abs(Color.blue(ocean) - Color.blue(midnight)) > 12);
        downTo(app, "Accent Color");
        steps(app, "RIGHT");
        assertEquals("[Accent Color, Blue]", String.valueOf(app.focusedTexts()));

        // No holiday theme: no season, no snow; Snow On brings the snow over the screen.
        downTo(app, "Holiday Theme");
        steps(app, "RIGHT RIGHT");
        assertEquals("[Holiday Theme, Off]", String.valueOf(app.focusedTexts()));
        // Out of a season (whose accent wins), the chosen accent is the theme's primary colour.
        assertEquals(ColorDefaults.fromLong(0xFF4F8CFFL), ((PackedColor) ThemeCache.primaryColor.getValue()).packed);
        downTo(app, "Snow");
        assertEquals(0, whitePixels(app));
        steps(app, "RIGHT");
        assertEquals("[Snow, On]", String.valueOf(app.focusedTexts()));
        assertTrue(whitePixels(app) > 20);

        // A minute (the shortest choice) without a key on the home: the screen saver covers it with its picks; a key ends it.
        steps(app, "BACK");
        shows(app, "Holidays");
        List<String> home = app.texts();
        app.waitFor(() -> app.texts().size() > home.size() + 6 && blackShare(app) > 0.9, 75000);
        List<String> saver = app.texts();
        assertTrue(saver.toString(), saver.size() > home.size() + 6 && blackShare(app) > 0.9);
        steps(app, "DOWN");
        app.waitFor(() -> app.texts().size() < saver.size() - 6 && blackShare(app) < 0.5, 10000);
        assertTrue(app.texts().toString(), app.texts().size() < saver.size() - 6 && blackShare(app) < 0.5);

        // The next start: no intro, and the home opens on the Movies tab.
        app.stop();
        AppLauncher next = startPastSplash();
        assertTrue(next.texts().toString(), !"TV".equals(last(next.texts())) && blackShare(next) < 0.5);
        shows(next, "Browse by Genre");
        assertTrue(next.texts().toString(), next.texts().contains("Browse by Genre") && !next.texts().contains("Holidays"));
    }
    @Test
    public void holidayPageArrangedHomeRowsAndTheTouchInterface() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        // The first holiday tile opens its holiday's page: its films, each a row with its title alone.
        steps(app, "DOWN DOWN DOWN");
        app.waitFor(() -> app.focusedTexts() != null && !app.focusedTexts().isEmpty(), 20000);
        List<String> tile = app.focusedTexts();
        steps(app, "OK");
        app.waitFor(() -> app.texts().size() > 2 && tile.get(0).contains(app.texts().get(0)), 30000);
        List<String> page = app.texts();
        assertTrue(page + " " + tile, page.size() > 2 && tile.get(0).contains(page.get(0)) && !page.contains("null"));
        steps(app, "BACK");
        shows(app, "Holidays");

        // Arrange Home Rows: Holidays picked up and put down below Channels; the home shows them so.
        openSettings(app);
        downTo(app, "Arrange Home Rows");
        steps(app, "OK");
        shows(app, "Holidays", "Channels");
        steps(app, "DOWN");
        focused(app, "[1, Holidays]");
        steps(app, "OK DOWN OK");
        focused(app, "[2, Holidays]");
        steps(app, "BACK");
        focused(app, "[Autoplay Next Episode");
        steps(app, "BACK");
        shows(app, "Holidays", "Channels", "Settings");
        List<String> home = app.texts();
        assertTrue(home.toString(), home.indexOf("Channels") > 0 && home.indexOf("Channels") < home.indexOf("Holidays"));

        // Interface: Auto, then TV (the activity starts again, as a TV), then Phone: the touch layout.
        openSettings(app);
        downTo(app, "Interface");
        steps(app, "OK");
        shows(app, "Holidays");
        openSettings(app);
        downTo(app, "Interface");
        assertEquals("[Interface, TV]", String.valueOf(app.focusedTexts()));
        steps(app, "OK");
        shows(app, "Trending Movies", "Now Playing");
        List<String> touch = app.texts();
        assertTrue(touch.toString(), touch.contains("Trending Movies") && touch.contains("Now Playing") && !touch.contains("All") && !touch.contains("Settings"));
    }

    @Test
    public void tabPillsSwitchAndABrowseGridPagesAsTheFocusMovesDown() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        steps(app, "DOWN RIGHT RIGHT RIGHT OK");
        shows(app, "Top 10 Series Today");
        steps(app, "RIGHT OK");
        shows(app, "Popular Anime");
        steps(app, "RIGHT OK");
        shows(app, "Pick Your Teams");
        steps(app, "LEFT LEFT LEFT");
        focused(app, "[Movies]");
        steps(app, "OK");
        shows(app, "Browse by Genre");

        // A genre's browse page; its "All genres" chip lists every film, 20 a page: the grid fetches the next page as the
        // focus comes down to its end, and its last films show.
        steps(app, "DOWN DOWN DOWN OK");
        shows(app, "All genres");
        steps(app, "DOWN RIGHT RIGHT RIGHT");
        focused(app, "[All genres]");
        steps(app, "OK");
        Set<Object> posters = new HashSet<>();
        app.waitFor(() -> {
            images(app.owner().root, posters);
            return !posters.isEmpty();
        }, 30000);
        for (int i = 0; i < 7; i++) {
            steps(app, "DOWN");
            images(app.owner().root, posters);
        }
        app.waitFor(() -> {
            images(app.owner().root, posters);
            return posters.size() > 20;
        }, 30000);
        assertTrue(posters.toString(), posters.size() > 20);
    }

    @Test
    public void supportRowShowsTheDonationLinkAndItsCodeUntilBack() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        openSettings(app);
        steps(app, "UP");
        focused(app, "[Support Harbor Stream");
        steps(app, "OK");
        shows(app, "Scan the code or visit", "https://donate.example/abc");
        // The panel's QR code reads as the link.
        View panel = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.BinaryBitmap code = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("https://donate.example/abc", new com.google.zxing.qrcode.QRCodeReader().decode(code).getText());
        // Back lowers the panel; the focus is on the row again.
        steps(app, "BACK");
        focused(app, "[Support Harbor Stream");
        assertFalse(app.texts().toString(), app.texts().contains("Scan the code or visit"));
    }
}
