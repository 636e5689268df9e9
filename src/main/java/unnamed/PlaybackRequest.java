package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Merged click actions with two captured values (R8; kind selects; owners of other kinds append a
 * case). Library screen: 23 selects a filter chip (first = HomeLibrary, second = the filter
 * label), 24 opens the rename dialog for a custom list (first = CustomList, second = the editing-id
 * state). 12 runs a text context menu item's onClick with the menu session (first = ks3,
 * second = to).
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
                ((HomeLibrary) this.first).selectedFilter.setValue(this.second);
                return Unit.INSTANCE;
            case 24:
                ((MutableState) this.second).setValue(((CustomList) this.first).id);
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
