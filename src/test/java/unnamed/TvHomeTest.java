package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home as a TV user meets it from the app's start: rows with posters, a D-pad focus, a title opened and left. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvHomeTest {

    private static void painters(ComposerEventKey node, List<Object> out) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof PainterNode) {
                out.add(((PainterNode) m).painterState.D.getValue());
            }
        }
        for (ComposerEventKey child : node.children) {
            painters(child, out);
        }
    }

    @Test
    public void homeRowsTakeTheDpadAndOpenATitle() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        List<Object> images = new ArrayList<>();
        painters(app.owner().root, images);
        assertTrue(images.toString(), images.size() > 10 && images.stream().allMatch(state -> state instanceof SuccessResult));

        app.step("DOWN");
        assertEquals("[Search]", String.valueOf(app.focusedTexts()));
        for (int i = 0; i < 4; i++) {
            app.step("DOWN");
        }
        // The first card of "Top 10 Movies Today", scrolled into the screen.
        List<String> card = app.focusedTexts();
        assertNotNull(card);
        assertTrue(String.valueOf(card), card.contains("\u2605 6.7"));
        android.graphics.RectF bounds = app.owner().focusOwner.focused.focusBounds();
        assertTrue(String.valueOf(bounds), bounds.top >= 0 && bounds.bottom <= app.owner().getHeight());
        app.step("RIGHT");
        assertTrue(String.valueOf(app.focusedTexts()), app.focusedTexts().contains("\u2605 7.0"));

        app.step("OK");
        app.step("wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Cast") && app.texts().contains("+"));
        app.step("BACK");
        assertTrue(app.texts().toString(), app.texts().contains("Holidays"));
    }

    /**
     * Back from a title opened by a card (after RIGHTs in a Top 10 row), the focus is on that card
     * again; a row coming in above it (Continue Watching) keeps the focused card, whose OK opens it.
     */
    @Test
    public void backFindsTheOpenedCardAndARowAddedAboveKeepsIt() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        for (String key : "DOWN DOWN DOWN DOWN DOWN RIGHT RIGHT".split(" ")) {
            app.step(key);
        }
        List<String> card = app.focusedTexts();
        assertTrue(String.valueOf(card), card != null && card.contains("2026 \u2022 Movie"));
        app.step("OK");
        app.step("wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Cast"));
        app.step("BACK");
        assertEquals(card, app.focusedTexts());
        android.graphics.RectF bounds = app.owner().focusOwner.focused.focusBounds();
        assertTrue(String.valueOf(bounds), bounds.top >= 0 && bounds.bottom <= app.owner().getHeight());

        // The library of the home (its My List listener's receiver) gets a title to continue.
        HomeLibrary library = null;
        for (java.lang.reflect.Field field : MyListBridge.listener.getClass().getDeclaredFields()) {
            if (field.getType() == HomeLibrary.class) {
                field.setAccessible(true);
                library = (HomeLibrary) field.get(MyListBridge.listener);
            }
        }
        assertNotNull(library);
        assertTrue(!app.texts().contains("Continue Watching"));
        MediaRow first = (MediaRow) ((LoadedPage) library.content().get(Tab.Home)).rows.get(0);
        library.continueWatching.add((MediaItem) first.items.get(0));
        app.step("wait:1");
        assertTrue(app.texts().toString(), app.texts().contains("Continue Watching"));
        assertEquals(card, app.focusedTexts());
        app.step("OK");
        app.step("wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Cast"));
    }

    /** Along a row to its end by RIGHT and back by LEFT, each focused card settles inside the screen. */
    @Test
    public void rowWalkedToItsEndKeepsTheFocusedCardOnScreen() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        ScreenTestKit.steps(app, "DOWN DOWN DOWN DOWN DOWN");
        ScreenTestKit.focused(app, "[\u2605 6.7");
        for (String key : "RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT LEFT LEFT LEFT LEFT LEFT LEFT LEFT LEFT LEFT".split(" ")) {
            app.step(key);
            app.waitFor(() -> onScreen(app), 1000);
            assertTrue(key + " " + app.focusedTexts() + " at " + app.owner().focusOwner.focused.focusBounds(), onScreen(app));
        }
        assertTrue(String.valueOf(app.focusedTexts()), app.focusedTexts().contains("\u2605 6.7"));
    }

    private static boolean onScreen(AppLauncher app) {
        android.graphics.RectF bounds = app.owner().focusOwner.focused.focusBounds();
        return bounds.left >= 0 && bounds.right <= app.owner().getWidth();
    }
}
