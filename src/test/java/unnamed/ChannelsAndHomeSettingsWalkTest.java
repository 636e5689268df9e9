package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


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

    /** An app started earlier in this JVM may hold the channel catalogue's fetch lock on a gone looper: it is let go. */
    @Before
    public void freeTheChannelFetchLock() throws Exception {
        java.lang.reflect.Field field = ChannelCatalog.class.getDeclaredField("fetchLock");
        field.setAccessible(true);
        kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) field.get(null);
        if (lock.isLocked()) {
            lock.unlock(null);
        }
    }

    private static void steps(AppLauncher app, String keys) {
        for (String key : keys.split(" ")) {
            app.step(key);
        }
    }

    /** Presses the key until the focused element's texts start with the prefix (at most max times). */
    private static void until(AppLauncher app, String key, String prefix, int max) {
        for (int i = 0; i < max && !String.valueOf(app.focusedTexts()).startsWith(prefix); i++) {
            app.step(key);
        }
        assertTrue(app.focusedTexts() + " " + app.texts(), String.valueOf(app.focusedTexts()).startsWith(prefix));
    }

    /** From the home down to its Settings row, into Settings and down to the row named so. */
    private static void settingsRow(AppLauncher app, String row) {
        until(app, "DOWN", "[Settings", 30);
        // An OK lost on the home (the home rebuilding its rows) is given again.
        for (int i = 0; i < 3 && !app.texts().contains("Playback"); i++) {
            app.step("OK");
        }
        until(app, "DOWN", "[" + row, 40);
    }

    /** The home's Channels row: the texts of its tiles on screen (each a channel's line and its 24/7 badge). */
    private static List<String> channelTiles(AppLauncher app) {
        List<String> texts = app.texts();
        return texts.subList(texts.indexOf("Channels") + 1, texts.indexOf("Top 10 Movies Today"));
    }

    /** Back from Settings to the home, then down to the Channels row's first tile. */
    private static void backToTheChannelsRow(AppLauncher app) {
        for (int i = 0; i < 3 && !app.texts().contains("Channels"); i++) {
            steps(app, "BACK wait:1");
        }
        for (int i = 0; i < 6 && !String.valueOf(app.focusedTexts()).endsWith("24/7]"); i++) {
            app.step("DOWN");
        }
        assertTrue(app.focusedTexts() + " " + app.texts(), String.valueOf(app.focusedTexts()).endsWith("24/7]"));
        // The row keeps its scroll: LEFT back to its first tile.
        List<String> first = tile(app, 0).subList(1, 3);
        for (int i = 0; i < 12 && !first.equals(app.focusedTexts()); i++) {
            app.step("LEFT");
        }
    }

    /** On the home, from wherever the focus is (or nothing) up to the pills. */
    private static void toThePills(AppLauncher app) {
        for (int i = 0; i < 25 && !String.valueOf(app.focusedTexts()).matches("\\[(Search|All|Movies|Series|Anime|Sports|My List)]"); i++) {
            app.step(app.focusedTexts() == null ? "DOWN" : "UP");
        }
    }

    /** On the home, to the hero's Play under the pills. */
    private static void toTheHerosPlay(AppLauncher app) {
        toThePills(app);
        app.step("DOWN");
        for (int i = 0; i < 3 && !"[Play]".equals(String.valueOf(app.focusedTexts())); i++) {
            app.step("[i]".equals(String.valueOf(app.focusedTexts())) ? "LEFT" : "RIGHT");
        }
        assertEquals("[Play]", String.valueOf(app.focusedTexts()));
    }

    /** Saves what the screen shows as target/walk/name.png. */
    private static void shot(AppLauncher app, String name) throws Exception {
        android.view.View decor = app.activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        new java.io.File("target/walk").mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/walk/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The session (HomeLibrary) the app shell's composition holds. */
    private static HomeLibrary session(Iterable<androidx.compose.runtime.tooling.CompositionGroup> groups) {
        for (androidx.compose.runtime.tooling.CompositionGroup group : groups) {
            for (Object value : group.getData()) {
                if (value instanceof HomeLibrary) {
                    return (HomeLibrary) value;
                }
            }
            HomeLibrary found = session(group.getCompositionGroups());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Back on the home, nine RIGHTs along the Channels row: the focused tile's texts are the line and badge of the tenth
     * channel the session's reader lists (what airs on it now, else its tagline); gives that channel's id and line.
     */
    private static List<String> tenthTile(AppLauncher app) {
        backToTheChannelsRow(app);
        for (int i = 0; i < 9; i++) {
            app.step("RIGHT");
        }
        List<String> tenth = tile(app, 9);
        assertEquals(tenth.subList(1, 3), app.focusedTexts());
        System.out.println("tenth tile: " + tenth);
        return tenth;
    }

    /** The channel the session's reader lists at the index: its id, then its tile's texts (what airs on it now, else its tagline; 24/7). */
    private static List<String> tile(AppLauncher app, int index) {
        y40 host = (y40) app.owner().getParent();
        HomeLibrary home = session(((androidx.compose.runtime.CompositionImpl) host.composition).getSlotTable$runtime().getCompositionGroups());
        ChannelInfo channel = home.channels(false).get(index);
        SlotInfo now = home.nowPlaying.get(channel.id);
        return java.util.Arrays.asList(channel.id, now != null ? "Now: " + now.current.item.title : channel.tagline, "24/7");
    }

    @Test
    public void mergeAndArrangeChannelsChangeTheHomesChannelsRow() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        List<String> before = channelTiles(app);
        System.out.println("channels at start: " + before);

        // Merge Channels Into Categories on: the Channels row's tenth tile is the Action category where the Action channel stood
        // (a tile's line is what airs on it now, else its tagline).
        settingsRow(app, "Merge Channels Into Categories");
        app.step("OK");
        assertEquals("[Merge Channels Into Categories, On]", String.valueOf(app.focusedTexts()));
        assertEquals("ch-cat-action", tenthTile(app).get(0));
        shot(app, "merged");

        // Off again, then the next row, Arrange Channels: the first channel picked up and put down one place lower, the
        // third hidden by a held select.
        settingsRow(app, "Merge Channels Into Categories");
        app.step("OK");
        assertEquals("[Merge Channels Into Categories, Off]", String.valueOf(app.focusedTexts()));
        steps(app, "DOWN OK wait:1 DOWN");
        assertEquals("[1, Halloween 24/7]", String.valueOf(app.focusedTexts()));
        steps(app, "OK DOWN OK");
        assertEquals("[2, Halloween 24/7]", String.valueOf(app.focusedTexts()));
        steps(app, "DOWN");
        assertEquals("[3, Christmas 24/7]", String.valueOf(app.focusedTexts()));
        app.step("hold:OK");
        // The page still lists the hidden channel.
        assertEquals("[3, Christmas 24/7]", String.valueOf(app.focusedTexts()));
        shot(app, "arranged");
        steps(app, "BACK wait:1");
        backToTheChannelsRow(app);
        List<String> after = channelTiles(app);
        System.out.println("channels after: " + after);
        shot(app, "home-arranged");
        // Tiles of two texts each: Spooky Kids, Halloween, then Christmas Kids (Christmas hidden).
        assertEquals(before.subList(2, 4), after.subList(0, 2));
        assertEquals(before.subList(0, 2), after.subList(2, 4));
        assertEquals(before.subList(6, 8), after.subList(4, 6));
        assertFalse(after.toString(), after.contains("Christmas movies, all day and all night"));
        // Unmerged, with Christmas hidden, the tenth tile is Comedy: the Action channel itself stands ninth.
        assertEquals("ch-comedy", tenthTile(app).get(0));
        shot(app, "unmerged");
    }

    @Test
    public void aWatchedFilmLeavesMyListWhenRemoveWatchedIsOn() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        // The hero's film put in My List (its +).
        steps(app, "DOWN DOWN OK wait:1");
        List<String> hero = app.texts().subList(0, app.texts().indexOf("Holidays"));
        // Auto Previews off: the home, whose screen the flag is handed to, shows no preview either way.
        settingsRow(app, "Auto Previews");
        app.step("OK");
        assertEquals("[Auto Previews, Off]", String.valueOf(app.focusedTexts()));
        steps(app, "DOWN DOWN OK");
        assertEquals("[Remove Watched Movies From My List, On]", String.valueOf(app.focusedTexts()));
        steps(app, "BACK wait:2");
        assertEquals(hero, app.texts().subList(0, app.texts().indexOf("Holidays")));
        toTheHerosPlay(app);
        // The hero's Play opens the film's page; its Play plays the film (the stand-in's stream lasts 12 s).
        steps(app, "OK wait:3");
        assertEquals("[Play]", String.valueOf(app.focusedTexts()));
        steps(app, "OK wait:3");
        System.out.println("playing: " + app.texts() + " focus " + app.focusedTexts());
        steps(app, "wait:6 wait:6 wait:3");
        System.out.println("at the end: " + app.texts() + " focus " + app.focusedTexts());
        shot(app, "played");
        for (int i = 0; i < 3 && !app.texts().contains("Channels"); i++) {
            steps(app, "BACK wait:2");
        }
        toThePills(app);
        until(app, "RIGHT", "[My List]", 7);
        steps(app, "OK wait:2");
        System.out.println("my list: " + app.texts());
        shot(app, "my-list");
        assertTrue(app.texts().toString(), app.texts().contains("Your list is empty. Press + on any title to add it."));
    }
}
