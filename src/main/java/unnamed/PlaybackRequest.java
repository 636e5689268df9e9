package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Merged click actions with two captured values (R8; kind selects; owners of other kinds append a
 * case). Library screen: 23 selects a filter chip (first = HomeLibrary, second = the filter
 * label), 24 opens the rename dialog for a custom list (first = CustomList, second = the editing-id
 * state). 12 runs a text context menu item's onClick with the menu session (first = ks3,
 * second = to). 25 shows a Library tab (first = HomeLibrary, second = the tab id), 26 sets a
 * state (first) to second, 27 makes a text the search query, 28 clears the recent searches, 29
 * moves a filter state (first) to the next of its options (second).
 */
public final class PlaybackRequest implements o31 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PlaybackRequest(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 23:
                ((HomeLibrary) this.first).selectedFilter.setValue((String) this.second);
                return Unit.INSTANCE;
            case 24:
                ((MutableState) this.second).setValue(((CustomList) this.first).id);
                return Unit.INSTANCE;
            case 25:
                // A Library tab chip: show that tab (first = HomeLibrary, second = the tab id).
                ((HomeLibrary) this.first).selectedTab.setValue((String) this.second);
                return Unit.INSTANCE;
            case 26:
                // Set a state to a value (first = the state): "+ New List" opens the name dialog.
                ((MutableState) this.first).setValue(this.second);
                return Unit.INSTANCE;
            case 27:
                // A search suggestion chip: it becomes the query (first = HomeLibrary, second = the text).
                ((HomeLibrary) this.first).setQuery((String) this.second);
                return Unit.INSTANCE;
            case 28: {
                // "Clear" on the recent searches: forget them, here and in the store.
                HomeLibrary library = (HomeLibrary) this.first;
                library.recentSearches.clear();
                library.store.saveString("recentSearches", "[]");
                return Unit.INSTANCE;
            }
            case 29: {
                // A filter chip: the state (first) moves to the option after its value in the list
                // (second), wrapping round; an unknown value goes back to the first option.
                MutableState state = (MutableState) this.first;
                java.util.List options = (java.util.List) this.second;
                int at = options.indexOf(state.getValue());
                state.setValue(options.get((at + 1) % options.size()));
                return Unit.INSTANCE;
            }
            case 13:
                // A poster badge chosen (ScaffoldSlot kind 1): the badge goes to onClick (first, a Function1).
                ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 12:
                // A text context menu item (first = ks3) chosen: its onClick runs with the session.
                ((ks3) this.first).d.invoke((to) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("PlaybackRequest kind " + this.kind);
        }
    }
}
