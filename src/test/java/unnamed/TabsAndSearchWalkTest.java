package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home's tabs and search from the app's start, by remote keys: each pill shows its own rows, a genre opens its browse grid. */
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
    public void pillsShowTheirRowsAndAGenreOpensItsGrid() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        steps(app, "DOWN RIGHT RIGHT RIGHT OK wait:2");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Top 10 Series Today") && texts.contains("Action & Adventure"));
        steps(app, "RIGHT OK wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Popular Anime"));
        steps(app, "RIGHT OK wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Pick Your Teams"));
        steps(app, "LEFT LEFT LEFT OK wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Top 10 Movies Today") && app.texts().contains("Browse by Genre"));
        // Down past the hero and the streaming services to the genres; OK on one opens the browse page.
        steps(app, "DOWN DOWN DOWN");
        assertEquals("[Adventure]", String.valueOf(app.focusedTexts()));
        steps(app, "OK wait:3");
        assertTrue(app.texts().toString(), app.texts().contains("BROWSE MOVIES BY") && app.texts().contains("Top rated"));
    }
}
