package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.focused;
import static unnamed.ScreenTestKit.freeChannelFetchLock;
import static unnamed.ScreenTestKit.settingsRow;
import static unnamed.ScreenTestKit.shows;
import static unnamed.ScreenTestKit.steps;
import static unnamed.ScreenTestKit.toThePills;
import static unnamed.ScreenTestKit.until;


import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the app's start, by keys: Settings' channel rows (Merge Channels Into Categories, Arrange Channels) change the home's
 * Channels row, and Remove Watched Movies From My List takes a film played to its end out of My List. Auto Previews only
 * changes its own row: its one reader hands it to the first commit's home screen, which the first commit does not hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelsAndHomeSettingsWalkTest {

    /** The home's Channels row: the texts of its tiles on screen (each a channel's line and its 24/7 badge). */
    private static List<String> channelTiles(AppLauncher app) {
        List<String> texts = app.texts();
        return texts.subList(texts.indexOf("Channels") + 1, texts.indexOf("Top 10 Movies Today"));
    }

    /** Back from Settings (or a page of it) to the home, then down to the Channels row's first tile. */
    private static void backToTheChannelsRow(AppLauncher app) {
        backToTheHome(app);
        for (int i = 0; i < 6 && !String.valueOf(app.focusedTexts()).endsWith("24/7]"); i++) {
            app.step("DOWN");
        }
        assertTrue(app.focusedTexts() + " " + app.texts(), String.valueOf(app.focusedTexts()).endsWith("24/7]"));
        // The row keeps its scroll: LEFT back to its first tile, where the row is scrolled back to its start (two channels
        // may air the same programme, so their tiles read alike).
        List<String> first = tile(app, 0).subList(1, 3);
        HomeLibrary home = (HomeLibrary) ScreenTestKit.remembered(app, HomeLibrary.class);
        for (int i = 0; i < 12 && !(first.equals(app.focusedTexts()) && home.rowScroll("channels").getScrollOffset() < 1); i++) {
            app.step("LEFT");
        }
    }

    /** BACK until the home shows (at most three pages back). */
    private static void backToTheHome(AppLauncher app) {
        for (int i = 0; i < 3 && !app.texts().contains("Channels"); i++) {
            app.step("BACK");
            app.waitFor(() -> app.texts().contains("Channels"), 3000);
        }
    }

    /** On the home, to the hero's Play under the pills. */
    private static void toTheHerosPlay(AppLauncher app) {
        toThePills(app, 25);
        app.step("DOWN");
        for (int i = 0; i < 3 && !"[Play]".equals(String.valueOf(app.focusedTexts())); i++) {
            app.step("[i]".equals(String.valueOf(app.focusedTexts())) ? "LEFT" : "RIGHT");
        }
        assertEquals("[Play]", String.valueOf(app.focusedTexts()));
    }

    /**
     * Back on the home, nine RIGHTs along the Channels row: the focused tile's texts are the line and badge of the tenth
     * channel the session's reader lists (what airs on it now, else its tagline); gives that channel's id and line.
     */
    private static List<String> tenthTile(AppLauncher app) {
        backToTheChannelsRow(app);
        for (int i = 0; i < 9; i++) {
            right(app);
        }
        List<String> tenth = tile(app, 9);
        assertEquals(tenth.subList(1, 3), app.focusedTexts());
        System.out.println("tenth tile: " + tenth);
        return tenth;
    }

    /**
     * RIGHT along a row, then its settle: a row scrolls the focused card whole into view after the key (a RIGHT given before
     * that, with the next card still off screen, leaves the row).
     */
    private static void right(AppLauncher app) {
        app.step("RIGHT");
        app.waitFor(() -> app.owner().focusOwner.focused != null && app.owner().focusOwner.focused.focusBounds().right <= app.owner().getWidth(), 3000);
    }

    /** The channel the session's reader lists at the index: its id, then its tile's texts (what airs on it now, else its tagline; 24/7). */
    private static List<String> tile(AppLauncher app, int index) {
        HomeLibrary home = (HomeLibrary) ScreenTestKit.remembered(app, HomeLibrary.class);
        ChannelInfo channel = home.channels(false).get(index);
        SlotInfo now = home.nowPlaying.get(channel.id);
        return java.util.Arrays.asList(channel.id, now != null ? "Now: " + now.current.item.title : channel.tagline, "24/7");
    }

    @Before
    public void freeTheChannelFetchLock() throws Exception {
        freeChannelFetchLock();
    }

    @Test
    public void mergeAndArrangeChannelsChangeTheHomesChannelsRow() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        // The tiles in view once their channels' schedules are in (each says what airs on it now).
        app.waitFor(() -> channelTiles(app).stream().allMatch(t -> t.equals("24/7") || t.startsWith("Now: ")), 30000);
        List<String> before = channelTiles(app);
        System.out.println("channels at start: " + before);

        // Merge Channels Into Categories on: the Channels row's tenth tile is the Action category where the Action channel stood
        // (a tile's line is what airs on it now, else its tagline).
        settingsRow(app, "[Merge Channels Into Categories");
        app.step("OK");
        assertEquals("[Merge Channels Into Categories, On]", String.valueOf(app.focusedTexts()));
        assertEquals("ch-cat-action", tenthTile(app).get(0));

        // Off again, then the next row, Arrange Channels: the first channel picked up and put down one place lower, the
        // third hidden by a held select.
        settingsRow(app, "[Merge Channels Into Categories");
        app.step("OK");
        assertEquals("[Merge Channels Into Categories, Off]", String.valueOf(app.focusedTexts()));
        steps(app, "DOWN OK");
        shows(app, "Arrange Channels");
        app.step("DOWN");
        focused(app, "[1, Halloween 24/7]");
        assertEquals("[1, Halloween 24/7]", String.valueOf(app.focusedTexts()));
        steps(app, "OK DOWN OK");
        assertEquals("[2, Halloween 24/7]", String.valueOf(app.focusedTexts()));
        steps(app, "DOWN");
        assertEquals("[3, Christmas 24/7]", String.valueOf(app.focusedTexts()));
        app.step("hold:OK");
        // The page still lists the hidden channel.
        assertEquals("[3, Christmas 24/7]", String.valueOf(app.focusedTexts()));
        backToTheChannelsRow(app);
        List<String> after = channelTiles(app);
        System.out.println("channels after: " + after);
        // Tiles of two texts each: Spooky Kids, Halloween, then Christmas Kids (Christmas hidden).
        assertEquals(before.subList(2, 4), after.subList(0, 2));
        assertEquals(before.subList(0, 2), after.subList(2, 4));
        assertEquals(before.subList(6, 8), after.subList(4, 6));
        assertFalse(after.toString(), after.contains("Christmas movies, all day and all night"));
        // Unmerged, with Christmas hidden, the tenth tile is Comedy: the Action channel itself stands ninth.
        assertEquals("ch-comedy", tenthTile(app).get(0));
    }

    @Test
    public void aWatchedFilmLeavesMyListWhenRemoveWatchedIsOn() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        HomeLibrary home = (HomeLibrary) ScreenTestKit.remembered(app, HomeLibrary.class);
        // The hero's film put in My List (its +).
        steps(app, "DOWN DOWN OK");
        app.waitFor(() -> home.myList.size() == 1, 5000);
        assertEquals(1, home.myList.size());
        List<String> hero = app.texts().subList(0, app.texts().indexOf("Holidays"));
        // Auto Previews off: the home, whose screen the flag is handed to, shows no preview either way.
        settingsRow(app, "[Auto Previews");
        app.step("OK");
        assertEquals("[Auto Previews, Off]", String.valueOf(app.focusedTexts()));
        steps(app, "DOWN DOWN OK");
        assertEquals("[Remove Watched Movies From My List, On]", String.valueOf(app.focusedTexts()));
        app.step("BACK");
        shows(app, "Holidays");
        assertEquals(hero, app.texts().subList(0, app.texts().indexOf("Holidays")));
        toTheHerosPlay(app);
        // The hero's Play opens the film's page; its Play plays the film (the stand-in's stream lasts 12 s): played to its
        // end, the film leaves My List.
        app.step("OK");
        focused(app, "[Play]");
        app.step("OK");
        app.waitFor(() -> !app.texts().contains("Cast"), 10000);
        System.out.println("playing: " + app.texts() + " focus " + app.focusedTexts());
        app.waitFor(() -> home.myList.isEmpty(), 40000);
        System.out.println("at the end: " + app.texts() + " focus " + app.focusedTexts());
        backToTheHome(app);
        toThePills(app, 25);
        until(app, "RIGHT", "[My List]", 7);
        app.step("OK");
        shows(app, "Your list is empty. Press + on any title to add it.");
    }
}
