package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.Collection;

/**
 * The loaded titles of a browse page: a list backed by snapshot state, so composables that read
 * it recompose when pages are appended or the list is cleared.
 */
public final class ListHolder extends AbstractList<MediaItem> {
    private final SnapshotStateList<MediaItem> list = new SnapshotStateList<>();

    @Override
    public MediaItem get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public boolean addAll(Collection<? extends MediaItem> items) {
        return list.addAll(items);
    }

    @Override
    public void clear() {
        list.clear();
    }
}
