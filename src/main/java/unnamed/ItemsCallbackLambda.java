package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Merged two-argument callback over the shell's back stack and its direction state
 * (the app shell's router, MediaDetailLambda mode 1: kinds 0/1 are the home screen's two e41
 * callbacks). No home composable in the tree calls them, so their meaning is not known; plainest
 * reading from the call site and the name (ItemsLambda's sibling over the same captures): the
 * MediaItem it is handed first is opened as FilterNavigation.navigateToFilter picks its route,
 * without the library (as ItemsLambda does). Anything else is ignored.
 */
public final class ItemsCallbackLambda implements e41 {
    public final SnapshotStateList backStack;
    public final MutableState direction;
    public final byte kind;

    public ItemsCallbackLambda(SnapshotStateList backStack, MutableState direction, byte kind) {
        this.backStack = backStack;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object h(Object first, Object second) {
        if (first instanceof MediaItem) {
            FilterNavigation.navigateToFilter(null, this.backStack, this.direction, (MediaItem) first);
        }
        return o34.a;
    }
}
