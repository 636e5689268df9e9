package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Merged Function1 over the library, the shell's back stack and its direction state (the app
 * shell's router, MediaDetailLambda mode 1; kinds 0-6 are the item openers of the title, home,
 * person, collection, service, genre and holiday routes): FilterNavigation.navigateToFilter(library,
 * ...) pushes the route the item names ("clear-cw" clears Continue Watching instead).
 */
public final class ViewModelLambda implements q31 {
    public final HomeLibrary library;
    public final SnapshotStateList backStack;
    public final MutableState direction;
    public final byte kind;

    public ViewModelLambda(HomeLibrary library, SnapshotStateList backStack, MutableState direction, byte kind) {
        this.library = library;
        this.backStack = backStack;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        FilterNavigation.navigateToFilter(this.library, this.backStack, this.direction, (MediaItem) item);
        return o34.a;
    }
}
