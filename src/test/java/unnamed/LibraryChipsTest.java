/*
 * Fires the Library screen's chip actions directly and reads the resulting Compose state on a
 * HomeLibrary built over profile "p1", so no UI is composed. Each chip is a SortMenuAction or a
 * PlaybackRequest, fired through b(). With PlaybackRequest, the byte passed decides which state
 * the action changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.MutableState;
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
 * The Library screen's chips through
 * its own actions — the sort chip moves to the next sort label and wraps, a filter chip selects its
 * filter, a tab chip shows its tab, a search filter chip moves to its next option, and "Clear" forgets
 * the recent searches here and in the profile's store.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryChipsTest {
    private CoroutineScope scope;
    private HomeLibrary library;

    @Before
    public void makeLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "p1"), Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void sortChipMovesToTheNextLabelAndWraps() {
        // The sort labels run Recently added, A–Z, one more label, then Rating, so four presses
        // bring the first label back.
        SortMenuAction chip = new SortMenuAction(library, (byte) 3);
        assertEquals("Recently added", library.selectedSort.getValue());
        chip.b();
        assertEquals("A–Z", library.selectedSort.getValue());
        chip.b();
        chip.b();
        assertEquals("Rating", library.selectedSort.getValue());
        chip.b();
        assertEquals("Recently added", library.selectedSort.getValue());
    }

    @Test
    public void filterAndTabChipsSelectTheirValue() {
        // The given string becomes the selected filter or tab outright, rather than a step from
        // the current value.
        new PlaybackRequest(library, "Movies", (byte) 23).b();
        assertEquals("Movies", library.selectedFilter.getValue());
        new PlaybackRequest(library, "history", (byte) 25).b();
        assertEquals("history", library.selectedTab.getValue());
    }

    @Test
    public void searchFilterChipMovesToTheNextOptionAndWraps() {
        // Starting on "Shows", the last option, checks the wrap: the next value is "All", then
        // "Movies", because each new request reads the state's current value.
        MutableState type = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("Shows", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        List options = Arrays.asList("All", "Movies", "Shows");
        new PlaybackRequest(type, options, (byte) 29).b();
        assertEquals("All", type.getValue());
        new PlaybackRequest(type, options, (byte) 29).b();
        assertEquals("Movies", type.getValue());
    }

    @Test
    public void clearForgetsRecentSearchesInTheStore() {
        library.recentSearches.add("dune");
        // Both the in-memory list and the stored JSON are seeded, so the test can tell that Clear
        // writes "[]" to the store rather than only emptying memory.
        library.store.saveString("recentSearches", "[\"dune\"]");
        new PlaybackRequest(library, null, (byte) 28).b();
        assertTrue(library.recentSearches.isEmpty());
        assertEquals("[]", library.store.getStringValue("recentSearches"));
    }
}
