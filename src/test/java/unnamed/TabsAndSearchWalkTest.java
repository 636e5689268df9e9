package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.shows;
import static unnamed.ScreenTestKit.steps;
import static unnamed.ScreenTestKit.walk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home's tabs and search from the app's start, by remote keys: the Movies pill shows its own rows, a genre opens its browse grid;
 * text typed on the search keyboard or by key events lists the matching titles and the year chip narrows them; a result's
 * page opens; recent searches are kept and cleared; a search finding nothing says so; the mic's spoken phrase is searched. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsAndSearchWalkTest {

    @Test
    public void moviesPillShowsItsRowsAndAGenreOpensItsGrid() throws Exception {
        AppLauncher app = walk();
        steps(app, "DOWN RIGHT RIGHT OK");
        shows(app, "Top 10 Movies Today", "Browse by Genre");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Top 10 Movies Today") && texts.contains("Browse by Genre") && !texts.contains("Holidays"));
        // Down past the hero and the streaming services to the genres; OK on one opens the browse page.
        steps(app, "DOWN DOWN DOWN");
        assertEquals("[Adventure]", String.valueOf(app.focusedTexts()));
        steps(app, "OK");
        shows(app, "BROWSE MOVIES BY", "Top rated");
    }

    @Test
    public void searchKeyboardFindsTitlesAndTheYearChipNarrowsThem() throws Exception {
        AppLauncher app = walk();
        // The Search pill opens the keyboard (six keys a row); "orbit" is typed key by key.
        steps(app, "DOWN OK");
        shows(app, "Popular Right Now");
        steps(app, "DOWN DOWN DOWN DOWN");
        assertEquals("[m]", String.valueOf(app.focusedTexts()));
        steps(app, "RIGHT RIGHT OK RIGHT RIGHT RIGHT OK UP UP LEFT LEFT LEFT LEFT OK DOWN RIGHT OK DOWN DOWN LEFT OK");
        shows(app, "Results for \u201corbit\u201d", "Orbit Station", "Silent Orbit");
        // Right of the keyboard's top row, the filter chips' row: the year chip's OK picks the 2020s, leaving two of the three.
        steps(app, "UP UP UP");
        for (int i = 0; i < 8 && !"[Any Year]".equals(String.valueOf(app.focusedTexts())); i++) {
            app.step("RIGHT");
        }
        assertEquals("[Any Year]", String.valueOf(app.focusedTexts()));
        steps(app, "OK");
        shows(app, "2 of 3", "2020s");
    }

    @Test
    public void typedKeysSearchOpenAResultKeepRecentsAndTheMicSearchesASpokenPhrase() throws Exception {
        AppLauncher app = walk();
        // A device with a speech recognition service, whose microphone the user allowed.
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.ComponentName service = new android.content.ComponentName("org.example.speech", "org.example.speech.Recognizer");
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).addIntentFilterForService(service, new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
        org.robolectric.Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Into the keyboard, then typed key events: "orbit" lists three titles.
        steps(app, "DOWN OK");
        shows(app, "Popular Right Now");
        steps(app, "DOWN DOWN");
        assertEquals("[a]", String.valueOf(app.focusedTexts()));
        steps(app, "text:orbit");
        shows(app, "Results for \u201corbit\u201d", "Silent Orbit");
        // Right of the keyboard the filter chips, below them the first result: OK opens its page.
        steps(app, "RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT");
        assertEquals("[All]", String.valueOf(app.focusedTexts()));
        steps(app, "DOWN OK");
        app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("Starfall Run: Second Orbit is")), 30000);
        assertTrue(app.texts().toString(), app.texts().contains("+") && app.texts().stream().anyMatch(t -> t.startsWith("Starfall Run: Second Orbit is")));
        // Back on search, the query deleted key by key: the opened search is kept as a recent one.
        steps(app, "BACK");
        shows(app, "Results for \u201corbit\u201d");
        steps(app, "UP UP");
        assertEquals("[a]", String.valueOf(app.focusedTexts()));
        steps(app, "DEL DEL DEL DEL DEL");
        shows(app, "Recent", "orbit", "Clear", "Popular Right Now");
        // A search that finds nothing says so.
        steps(app, "text:zzqx");
        shows(app, "No matches for \u201czzqx\u201d");
        steps(app, "DEL DEL DEL DEL");
        shows(app, "Popular Right Now");
        // The mic key (below "clear") starts the recognizer; the phrase it hears is searched.
        steps(app, "DOWN DOWN DOWN DOWN DOWN DOWN DOWN RIGHT");
        assertEquals("[voice]", String.valueOf(app.focusedTexts()));
        steps(app, "OK");
        android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertTrue(recognizer != null);
        android.os.Bundle heard = new android.os.Bundle();
        heard.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(List.of("Harbor")));
        org.robolectric.Shadows.shadowOf(recognizer).triggerOnResults(heard);
        shows(app, "Results for \u201charbor\u201d", "Harbor Lights");
        // The recent searches' Clear chip forgets them.
        steps(app, "DEL DEL DEL DEL DEL DEL");
        shows(app, "Recent", "Popular Right Now");
        steps(app, "UP UP UP UP UP UP UP RIGHT RIGHT UP");
        assertEquals("[orbit]", String.valueOf(app.focusedTexts()));
        steps(app, "RIGHT");
        assertEquals("[Clear]", String.valueOf(app.focusedTexts()));
        steps(app, "OK");
        app.waitFor(() -> !app.texts().contains("Recent"), 10000);
        assertTrue(app.texts().toString(), !app.texts().contains("Recent") && !app.texts().contains("orbit") && app.texts().contains("Popular Right Now"));
    }
}
