package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Merged Function1 over the shell's back stack and its direction state (the app shell's router,
 * MediaDetailLambda mode 1; kinds 5-8 are its item openers: the title screen's two rows, the
 * skipped-titles grid and the home rows): the item's route is pushed as
 * FilterNavigation.navigateToFilter picks it, without the library (so "clear-cw" does nothing).
 */
public final class ItemsLambda implements q31 {
    public final SnapshotStateList backStack;
    public final MutableState direction;
    public final byte kind;

    public ItemsLambda(SnapshotStateList backStack, MutableState direction, byte kind) {
        this.backStack = backStack;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        FilterNavigation.navigateToFilter(null, this.backStack, this.direction, (MediaItem) item);
        return o34.a;
    }
}
