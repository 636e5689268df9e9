package unnamed;

import java.util.List;

import kotlin.Unit;

/** The "Sort: … ▾" chip (kind 3): moves the Library sort to the next of LibraryScreen.sortLabels, wrapping round. */
public final class SortMenuAction implements o31 {
    public final HomeLibrary library;
    public final byte kind;

    public SortMenuAction(HomeLibrary library, byte kind) {
        this.library = library;
        this.kind = kind;
    }

    @Override
    public Object b() {
        List labels = LibraryScreen.sortLabels;
        int next = (labels.indexOf(this.library.selectedSort.getValue()) + 1) % labels.size();
        this.library.selectedSort.setValue((String) labels.get(next));
        return Unit.INSTANCE;
    }
}
