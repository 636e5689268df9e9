package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the home by keys: Settings' player rows (Maximum Quality, Preferred Subtitles, the subtitle look, Volume Leveling)
 * changed, then a film played: the player plays the copy within the quality cap, lists the preferred language's subtitles,
 * draws the chosen cue in the chosen size, colour, background and position, and says leveling is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerSettingsWalkTest {

    /** The layout node whose own modifiers hold the text, or null. */
    private static ComposerEventKey nodeOf(ComposerEventKey node, String text) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof TextNode && text.equals(String.valueOf(((TextNode) m).text))) {
                return node;
            }
        }
        for (ComposerEventKey child : node.children) {
            ComposerEventKey found = nodeOf(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void row(AppLauncher app, String name, String key, String value) {
        for (int i = 0; i < 20 && !String.valueOf(app.focusedTexts()).startsWith("[" + name); i++) {
            app.step("DOWN");
        }
        for (int i = 0; i < 4 && !String.valueOf(app.focusedTexts()).equals("[" + name + ", " + value + "]"); i++) {
            app.step(key);
        }
        assertEquals("[" + name + ", " + value + "]", String.valueOf(app.focusedTexts()));
    }

    @Test
    public void settingsRowsReachTheFilmsPlayer() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        ScreenTestKit.until(app, "DOWN", "[Settings", 30);
        app.step("OK");
        row(app, "Maximum Quality", "LEFT", "720p");
        row(app, "Preferred Subtitles", "RIGHT", "French");
        row(app, "Subtitle Size", "RIGHT", "Large");
        row(app, "Subtitle Color", "RIGHT", "Yellow");
        row(app, "Subtitle Background", "RIGHT", "Box");
        row(app, "Subtitle Position", "RIGHT", "High");
        row(app, "Volume Leveling", "RIGHT", "On");
        assertTrue(app.texts().toString(), app.texts().contains("Subtitles will look like this"));

        // Back on the home, up to the Channels row (in the column the rows below bring the focus up in), then down and left to the
        // first card of Top 10 Movies Today: Midwinter Heist.
        app.step("BACK");
        for (int i = 0; i < 25 && !String.valueOf(app.focusedTexts()).contains("24/7"); i++) {
            app.step("UP");
        }
        app.step("DOWN");
        for (int i = 0; i < 8 && !String.valueOf(app.focusedTexts()).contains("\u2605 6.7, 2025 \u2022 Movie"); i++) {
            app.step("LEFT");
        }
        app.step("OK");
        ScreenTestKit.shows(app, "2025 \u00b7 1h 48m \u00b7 Crime, Comedy");
        ScreenTestKit.focused(app, "[Play]");

        // Play, then pause once it plays: the leveling status shows over the picture.
        // The overlay leaves once the film plays; its first cue runs from 0:02.0 to 0:03.5 of the player's clock (the looper's).
        app.step("OK");
        app.waitFor(() -> app.texts().isEmpty(), 30000);
        app.idle(2300);
        app.step("OK");
        ScreenTestKit.shows(app, "Midwinter Heist", "Volume leveling on");
        // Audio & Subtitles lists the subtitle services' finds in the preferred language only.
        app.step("UP");
        app.step("DOWN");
        app.step("OK");
        ScreenTestKit.shows(app, "     fr  \u00b7  OpenSubtitles");
        assertTrue(app.texts().toString(), app.texts().contains("     fr  \u00b7  OpenSubtitles")
                && app.texts().stream().noneMatch(t -> t.contains("en  \u00b7  OpenSubtitles")));
        app.step("RIGHT");
        app.step("DOWN");
        app.step("OK");
        app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("Midwinter Heist (French) line ")), 30000);
        String cue = app.texts().stream().filter(t -> t.startsWith("Midwinter Heist (French) line ")).findFirst().orElse(null);
        assertTrue(app.texts().toString(), cue != null);
        // The cue: Large (43 sp x 1.25), Yellow, on a box, raised (High: 64 dp over Normal's bottom gap of 6% of 540 dp).
        ComposerEventKey node = nodeOf(app.owner().root, cue);
        TextNode text = null;
        BackgroundNode box = null;
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            text = m instanceof TextNode ? (TextNode) m : text;
            box = m instanceof BackgroundNode ? (BackgroundNode) m : box;
        }
        assertEquals(UiFunctions.color(4294959179L), text.color);
        assertEquals(53.75f, TextUnit.getRawValue(text.fontSize), 0.01f);
        assertTrue(box != null && box.color == UiFunctions.color(0xB3000000L));
        int bottom = (int) node.positionInRoot() + node.getHeight();
        int gap = node.getHeight() - text.paragraph.getHeight();
        assertEquals(1080, bottom);
        assertEquals((32.4f + 64f + 4f) * 2f, gap, 2f);

        // The Quality picker: the 720p copy plays (Maximum Quality), the 1080p one is still offered.
        app.step("UP");
        app.step("DOWN");
        app.step("RIGHT");
        app.step("OK");
        ScreenTestKit.shows(app, "\u2713  720p", "     1080p");
    }
}
