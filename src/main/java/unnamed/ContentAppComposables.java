package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The app's screen navigation as the home rows call it (LambdaAction kind 19): routeFor(item) =
 * the destination of a picked title, navigate(backstack, direction, route) = push it. A MediaItem
 * destination is resolved as FilterNavigation.navigateToFilter does (person, collection, service,
 * channel... else the title's details); a ready route (Keyed) is pushed as it is.
 */
public final class ContentAppComposables {
    /** The destination of a picked item: the item itself, resolved when it is pushed. */
    public static Object routeFor(MediaItem item) {
        return item;
    }

    /** Pushes a destination onto the backstack (direction state false = forward). */
    public static void navigate(SnapshotStateList backstack, MutableState direction, Object route) {
        if (route instanceof MediaItem) {
            FilterNavigation.navigateToFilter(null, backstack, direction, (MediaItem) route);
        } else {
            FilterNavigation.pushFilter(backstack, direction, (Keyed) route);
        }
    }

    private ContentAppComposables() {
    }
}
