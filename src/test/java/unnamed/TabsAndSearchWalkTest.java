package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home's tabs and search from the app's start, by remote keys: the Movies pill shows its own rows, a genre opens its browse grid;
 * text typed on the search keyboard lists the matching titles and the year chip narrows them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsAndSearchWalkTest {

    private static void steps(AppLauncher app, String keys) {
        for (String key : keys.split(" ")) {
            app.step(key);
        }
    }

    @Test
    public void moviesPillShowsItsRowsAndAGenreOpensItsGrid() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        steps(app, "DOWN RIGHT RIGHT OK wait:2");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Top 10 Movies Today") && texts.contains("Browse by Genre") && !texts.contains("Holidays"));
        // Down past the hero and the streaming services to the genres; OK on one opens the browse page.
        steps(app, "DOWN DOWN DOWN");
        assertEquals("[Adventure]", String.valueOf(app.focusedTexts()));
        steps(app, "OK wait:3");
        assertTrue(app.texts().toString(), app.texts().contains("BROWSE MOVIES BY") && app.texts().contains("Top rated"));
    }

    @Test
    public void searchKeyboardFindsTitlesAndTheYearChipNarrowsThem() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        // The Search pill opens the keyboard (six keys a row); "orbit" is typed key by key.
        steps(app, "DOWN OK wait:1 DOWN DOWN DOWN DOWN");
        assertEquals("[m]", String.valueOf(app.focusedTexts()));
        steps(app, "RIGHT RIGHT OK RIGHT RIGHT RIGHT OK UP UP LEFT LEFT LEFT LEFT OK DOWN RIGHT OK DOWN DOWN LEFT OK wait:3");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Results for \u201corbit\u201d") && texts.contains("Orbit Station") && texts.contains("Silent Orbit"));
        // Right of the keyboard, the year chip: OK picks the 2020s, leaving two of the three.
        steps(app, "RIGHT RIGHT RIGHT RIGHT RIGHT");
        assertEquals("[Any Year]", String.valueOf(app.focusedTexts()));
        steps(app, "OK wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("2 of 3") && app.texts().contains("2020s"));
    }
}
