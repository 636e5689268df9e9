package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.focused;
import static unnamed.ScreenTestKit.playsAFewSeconds;
import static unnamed.ScreenTestKit.settingsRow;
import static unnamed.ScreenTestKit.shows;
import static unnamed.ScreenTestKit.steps;
import static unnamed.ScreenTestKit.toThePills;
import static unnamed.ScreenTestKit.until;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The library and the profiles from the app's start, by remote keys: titles put in My List and a
 * custom list from their pages, watched, rated and played, then the My List pill's tabs (History,
 * Rated, Stats), its filter and sort chips, and Settings' clear rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryAndProfilesWalkTest {

    /** Back on the home the focus is on the card opened: up to the hero's pills, then left to Search. */
    private static void toSearch(AppLauncher app) {
        toThePills(app, 12);
        until(app, "LEFT", "[Search]", 7);
    }

    /** The texts between two markers (the library's items between its chips and the Settings row). */
    private static List<String> between(List<String> texts, String from, String to) {
        return texts.subList(texts.indexOf(from) + 1, texts.lastIndexOf(to));
    }

    @Test
    public void myListCustomListsHistoryRatedStatsChipsAndClears() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        // A series' page: + (My List).
        steps(app, "DOWN DOWN DOWN DOWN DOWN DOWN OK");
        focused(app, "[Play");
        steps(app, "RIGHT OK");
        focused(app, "[\u2713]");
        app.step("BACK");
        // A film's page: + (My List), thumbs up, More's Mark as Watched; then Play, paused after a few seconds
        // (played again, the film is in Continue Watching and no longer marked watched).
        // Back on the home the focus is on the series' card again (Top 10 Series): the film's is above it.
        focused(app, "[\u2605 7.5");
        steps(app, "UP OK");
        shows(app, "Midwinter Heist is a crime story released in 2025.");
        focused(app, "[Play]");
        steps(app, "RIGHT OK");
        focused(app, "[\u2713]");
        // Right of + the actions row: thumbs up, thumbs down, More.
        steps(app, "RIGHT OK RIGHT RIGHT OK");
        focused(app, "[Mark as Watched]");
        app.step("OK");
        focused(app, "[Mark as Unwatched]");
        app.step("BACK");
        until(app, "LEFT", "[Play]", 5);
        app.step("OK");
        playsAFewSeconds(app);
        steps(app, "OK BACK");
        shows(app, "Resume");
        for (int i = 0; i < 3 && !app.texts().contains("Continue Watching"); i++) {
            app.step("BACK");
            app.waitFor(() -> app.texts().contains("Continue Watching"), 5000);
        }
        assertTrue(app.texts().toString(), app.texts().contains("Continue Watching"));
        // The My List pill lists both, the last added first.
        toSearch(app);
        steps(app, "RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT");
        assertEquals("[My List]", String.valueOf(app.focusedTexts()));
        app.step("OK");
        shows(app, "Sort: Recently added  \u25be", "Midwinter Heist", "Quantum Desk");
        List<String> texts = app.texts();
        assertEquals(texts.toString(), List.of("Midwinter Heist", "2025", "Quantum Desk", "2025"), between(texts, "Sort: Recently added  \u25be", "Settings"));
        // History, Rated and Stats.
        steps(app, "DOWN DOWN");
        assertEquals("[+ New List]", String.valueOf(app.focusedTexts()));
        steps(app, "RIGHT OK");
        shows(app, "Clear History", "Midwinter Heist");
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Clear History") && texts.contains("Midwinter Heist") && !texts.contains("Quantum Desk"));
        steps(app, "RIGHT OK");
        shows(app, "Liked \u00b7 1", "Midwinter Heist");
        steps(app, "RIGHT OK");
        shows(app, "WATCH TIME", "Favorite genres", "Movie", "1 title");
        // A new list, named on its keyboard ("ab"), is made and shown.
        steps(app, "LEFT LEFT LEFT");
        assertEquals("[+ New List]", String.valueOf(app.focusedTexts()));
        app.step("OK");
        focused(app, "[A]");
        steps(app, "OK RIGHT OK");
        until(app, "DOWN", "[Save]", 9);
        app.step("OK");
        shows(app, "Nothing in ab yet. Open any title and choose Lists to add it.");
        // The series' page: its My List button now opens the lists; the title is put in "ab".
        steps(app, "DOWN");
        assertEquals("[Search]", String.valueOf(app.focusedTexts()));
        steps(app, "RIGHT OK");
        until(app, "DOWN", "[\u2605 7.5", 8);
        app.step("OK");
        focused(app, "[Play");
        until(app, "RIGHT", "[\u2713]", 3);
        app.step("OK");
        shows(app, "Quantum Desk", "My List", "ab", "+ New List");
        until(app, "DOWN", "[ab]", 3);
        steps(app, "OK BACK BACK");
        shows(app, "Holidays");
        toSearch(app);
        steps(app, "RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT OK");
        shows(app, "Delete List");
        steps(app, "DOWN DOWN");
        // The new list is still the chosen tab: it holds the series.
        until(app, "LEFT", "[\u2713, ab]", 3);
        assertEquals(app.texts().toString(), List.of("Quantum Desk", "2025"), between(app.texts(), "Delete List", "Settings"));
        // My List's sort chip (by rating) reorders; its Shows chip narrows to the series.
        until(app, "LEFT", "[My List]", 3);
        app.step("OK");
        shows(app, "Sort: Recently added  \u25be");
        app.step("DOWN");
        until(app, "RIGHT", "[Sort", 6);
        steps(app, "OK OK OK");
        shows(app, "Sort: Rating  \u25be");
        assertEquals(app.texts().toString(), List.of("Quantum Desk", "2025", "Midwinter Heist", "2025"), between(app.texts(), "Sort: Rating  \u25be", "Settings"));
        until(app, "LEFT", "[Shows]", 3);
        app.step("OK");
        app.waitFor(() -> !app.texts().contains("Midwinter Heist"), 10000);
        assertEquals(app.texts().toString(), List.of("Quantum Desk", "2025"), between(app.texts(), "Sort: Rating  \u25be", "Settings"));
        // Settings (the home's last row): Clear Continue Watching and Clear My List empty them.
        ScreenTestKit.settingsRow(app, "[Clear Continue Watching");
        app.step("OK");
        until(app, "DOWN", "[Clear My List", 3);
        steps(app, "OK BACK");
        shows(app, "Your list is empty. Press + on any title to add it.");
        steps(app, "DOWN RIGHT OK");
        shows(app, "Top 10 Movies Today");
        assertTrue(app.texts().toString(), !app.texts().contains("Continue Watching"));
    }

    @Test
    public void newKidsProfileIsPickedWithKidSafeRowsAndItsOwnMyList() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        // The only profile's My List gets the hero's film (its +).
        steps(app, "DOWN DOWN OK");
        settingsRow(app, "[Switch Profile");
        app.step("OK");
        shows(app, "Who's Watching?", "Viewer");
        until(app, "RIGHT", "[+, Add Profile", 3);
        app.step("OK");
        shows(app, "Add Profile", "Colour", "Kids profile", "Create");
        focused(app, "[A]");
        // A name typed on the form's keyboard ("dj"), the next colour, a kids profile, Create.
        steps(app, "RIGHT RIGHT RIGHT OK DOWN OK");
        until(app, "LEFT", "[Colour", 10);
        steps(app, "OK");
        until(app, "DOWN", "[Kids profile", 3);
        steps(app, "OK");
        until(app, "DOWN", "[Create", 3);
        app.step("OK");
        // The new profile is picked: the home shows its hero and top bar with its initial, then its kid-safe rows
        // (the most popular film rated up to PG leads, not the PG-13 film that leads a grown-up's), and its own My List is empty.
        app.waitFor(() -> app.texts().size() > 2 && app.texts().subList(0, 3).equals(List.of("TV", "D", "Search")), 60000);
        assertEquals(app.texts().toString(), List.of("TV", "D", "Search"), app.texts().subList(0, 3));
        shows(app, "#1 IN MOVIES TODAY", "Top 10 Movies Today");
        HomeLibrary kids = (HomeLibrary) ScreenTestKit.remembered(app, HomeLibrary.class);
        MediaRow top10 = ((LoadedPage) kids.content().get(Tab.Home)).rows.stream().filter(row -> row.id.equals("m-top10")).findFirst().get();
        assertEquals("Paper Lanterns", top10.items.get(0).title);
        assertTrue(top10.items.stream().noneMatch(item -> item.title.equals("Midwinter Heist")));
        app.step("DOWN");
        until(app, "RIGHT", "[My List]", 7);
        app.step("OK");
        shows(app, "Your list is empty. Press + on any title to add it.");
        // Switch Profile back to the first: its My List still holds the film.
        settingsRow(app, "[Switch Profile");
        app.step("OK");
        shows(app, "Who's Watching?");
        until(app, "LEFT", "[V, Viewer]", 3);
        app.step("OK");
        app.waitFor(() -> app.texts().size() > 2 && app.texts().subList(0, 3).equals(List.of("TV", "V", "Search")), 20000);
        app.step("DOWN");
        until(app, "RIGHT", "[My List]", 7);
        app.step("OK");
        shows(app, "Sort: Recently added  \u25be", "Midwinter Heist");
        // With two profiles the app starts on the picker.
        app.restart();
        shows(app, "Who's Watching?", "Viewer");
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.equalsIgnoreCase("dj")));
    }
}
