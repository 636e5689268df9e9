package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Opening a search pick: open(backstack, direction, route) pushes the picked title's destination
 * (FilterNavigation.navigateToFilter, the app's navigation of a picked title). The search screen
 * stays under it on the backstack, with its query, so Back returns to the results.
 */
public final class SearchNavigation {
    public static void open(SnapshotStateList backstack, MutableState direction, ItemSearchRoute route) {
        FilterNavigation.navigateToFilter(null, backstack, direction, route.item);
    }

    private SearchNavigation() {
    }
}
