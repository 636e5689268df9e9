/*
 * Unit tests for the shell's click handlers, run under Robolectric against a fresh HomeLibrary per
 * test, built over the application context and a Main-dispatcher coroutine scope that is cancelled
 * after each test. Each test builds one handler, calls it directly with a value, and then checks
 * the library's lists, the strings its store saved, or the Compose state and back stack the
 * handler was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shell's click actions (LambdaAction), through the first
 * commit's own kinds: a search pick stores its query in the recent searches (lower-cased, newest
 * first, once, at most 8, saved as JSON) and still opens the pick; the New List dialog creates a
 * list with the item and closes; the list editor renames by id (a blank name keeps the old one) or
 * creates and selects a new list; the "clear-cw" tile empties Continue Watching; the settings
 * "Interface" row moves to the next mode (Auto/TV/Phone, wrapping) and stores it where AppSettings
 * reads it; playing an episode from a title's page pushes the playback route.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickActionsTest {
    /**
     * Main dispatcher plus a fresh Job, so that cancelling it in stop ends every coroutine the
     * library and its catalog launched during the test.
     */
    private CoroutineScope scope;
    private HomeLibrary library;

    @Before
    public void makeLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        // Rebuilt before every test, so recent searches, lists and Continue Watching start from
        // what this context's store holds rather than from another test's changes in memory.
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "p1"), Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    private static MediaItem item(String id, String title) {
        // Only the id and title vary; every other field is empty, null, zero or false, apart from
        // the "movie" kind.
        return new MediaItem(id, title, "", "", java.util.Collections.emptyList(), "", "", "", null, null, null, null, "movie", null, java.util.Collections.emptyList(), null, null, 0L, java.util.Collections.emptyList(), null, false);
    }

    private static MutableState state(Object value) {
        // Structural equality policy, as Compose's mutableStateOf uses by default, so the handlers
        // see an ordinary MutableState.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void searchPickStoresItsQueryNewestFirstAtMostEight() {
        List picked = new ArrayList();
        // Records each opened value; it returns Unit because the handler expects a Kotlin
        // Function1.
        kotlin.jvm.functions.Function1 onOpen = value -> {
            picked.add(value);
            return kotlin.Unit.INSTANCE;
        };
        MediaItem dune = item("m1", "Dune");
        // Nine queries, "Query 1" to "Query 9", are stored lower-cased and newest first; the ninth
        // pushes the oldest, "query 1", out of the eight slots.
        for (int i = 1; i <= 9; i++) {
            new LambdaAction("Query " + i, library, onOpen, (byte) 23).a(dune);
        }
        // Trimmed and lower-cased, this becomes "query 5", which is already listed, so it moves to
        // the front instead of appearing twice: query 5, 9, 8, 7, 6, 4, 3, 2.
        new LambdaAction("  QUERY 5 ", library, onOpen, (byte) 23).a(dune);
        // This pick still opens (the eleventh entry in picked), but the assertions below require
        // "x" to stay out of the recent searches.
        new LambdaAction("x", library, onOpen, (byte) 23).a(dune);
        assertEquals(11, picked.size());
        assertEquals(8, library.recentSearches.size());
        assertEquals("query 5", library.recentSearches.get(0));
        assertEquals("query 9", library.recentSearches.get(1));
        assertFalse(library.recentSearches.contains("query 1"));
        assertFalse(library.recentSearches.contains("x"));
        // The store keeps the same list as a JSON array, in the same newest-first order.
        assertEquals("[\"query 5\",\"query 9\",\"query 8\",\"query 7\",\"query 6\",\"query 4\",\"query 3\",\"query 2\"]",
                library.store.getStringValue("recentSearches"));
    }

    @Test
    public void newListDialogCreatesTheListWithTheItemAndCloses() {
        MutableState dialog = state(Boolean.TRUE);
        // The new list is appended at the end of customLists, which is why the test reads the last
        // element.
        new LambdaAction(library, item("m2", "Heat"), dialog, (byte) 18).a("Crime");
        assertEquals(Boolean.FALSE, dialog.getValue());
        CustomList created = (CustomList) library.customLists.get(library.customLists.size() - 1);
        assertEquals("Crime", created.name);
        assertEquals("m2", ((MediaItem) created.items.get(0)).id);
        assertTrue(library.store.getStringValue("lists").contains("\"Crime\""));
    }

    @Test
    public void listEditorRenamesByIdKeepsTheNameWhenBlankAndCreatesNew() {
        // Starts with a list named "Old", created without an item (null).
        CustomList list = library.createList(null, "Old");
        MutableState editing = state(list.id);
        // Handed an existing list, the editor renames it in place (the id stays the same) and
        // clears the editing state to null.
        new LambdaAction(list, library, editing, (byte) 15).a("New");
        assertNull(editing.getValue());
        CustomList renamed = (CustomList) library.customLists.get(library.customLists.size() - 1);
        assertEquals(list.id, renamed.id);
        assertEquals("New", renamed.name);
        // A name made only of spaces leaves the name "New" unchanged.
        new LambdaAction(renamed, library, editing, (byte) 15).a("   ");
        assertEquals("New", ((CustomList) library.customLists.get(library.customLists.size() - 1)).name);
        int before = library.customLists.size();
        // Handed null, the editor creates a list instead; it lands at index before and becomes the
        // selected list.
        new LambdaAction(null, library, editing, (byte) 15).a("Fresh");
        assertEquals(before + 1, library.customLists.size());
        CustomList fresh = (CustomList) library.customLists.get(before);
        assertEquals("Fresh", fresh.name);
        assertEquals(fresh.id, library.selectedListId.getValue());
    }

    @Test
    public void clearTileEmptiesContinueWatching() {
        library.continueWatching.add(item("m3", "Alien"));
        SnapshotStateList stack = new SnapshotStateList();
        // The "clear-cw" id selects the clearing action; the stack stays empty, so no route is
        // pushed.
        new LambdaAction(library, stack, state(Boolean.FALSE), (byte) 19).a(item("clear-cw", "Clear"));
        assertTrue(library.continueWatching.isEmpty());
        assertTrue(stack.isEmpty());
    }

    @Test
    public void interfaceRowMovesToTheNextModeAndStoresIt() {
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        // Starts from whatever mode is stored, so the test holds for any of the three starting
        // values.
        int start = settings.interfaceMode.get();
        InterfaceClickHandler press = new InterfaceClickHandler(settings, (android.app.Activity) null);
        press.invoke(null);
        // The mode advances modulo 3, so for example a start of 2 becomes 0.
        assertEquals((start + 1) % 3, settings.interfaceMode.get());
        assertEquals((start + 1) % 3, settings.prefs.getInt("interface", -1));
        press.invoke(null);
        // Two more presses make three in all, which wraps the mode back to where it started.
        press.invoke(null);
        assertEquals(start, settings.interfaceMode.get());
        // A new AppSettings reads the same value back from the preferences, so the change is
        // persisted.
        assertEquals(start, new AppSettings(RuntimeEnvironment.getApplication()).interfaceMode.get());
    }

    @Test
    public void playingAnEpisodePushesThePlaybackRoute() {
        SnapshotStateList stack = new SnapshotStateList();
        // the shell's back stack always holds its root route
        stack.add(DetailsState.INSTANCE);
        MutableState back = state(Boolean.TRUE);
        MediaItem series = item("s1", "Dark");
        Episode episode = new Episode(1, 1, 2, "Lies", "", "", 50, "2017-12-01", 1, 2);
        List episodes = java.util.Arrays.asList(episode);
        new ActionHandler(series, stack, back, (byte) 0).invoke(episode, episodes);
        // The flag handed in as true is set to false by the handler.
        assertEquals(Boolean.FALSE, back.getValue());
        // The playback route is pushed on top of the stack and carries the series, the episode and
        // the whole episode list.
        EpisodeState route = (EpisodeState) stack.get(stack.size() - 1);
        assertEquals(series, route.item);
        assertEquals(episode, route.episode);
        assertEquals(episodes, route.list);
        assertFalse(route.done);
    }
}
