package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A lazy layout's pinned items (LazyLayoutPinnedItemList): the {@link ItemKey}s pinned now, in a
 * snapshot list so that a layout reading it remeasures when one is pinned or released.
 */
public final class LayoutParams {
    public final SnapshotStateList<ItemKey> items = new SnapshotStateList<>();

}
