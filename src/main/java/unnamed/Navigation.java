package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The app's screen navigation under the name ActionHandler calls it: navigate(backStack, direction,
 * route) = FilterNavigation.pushFilter (push the route; the direction flag says forward).
 */
public final class Navigation {
    private Navigation() {
    }

    public static void navigate(SnapshotStateList backStack, MutableState direction, Keyed route) {
        FilterNavigation.pushFilter(backStack, direction, route);
    }
}
