package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ActionRunnable implements o31 {

    /**
     * 0 comes from the first constructor, 3 from the last. The second constructor passes its own
     * kind, used for 1 and 2. Every other value runs the default branch.
     */
    public final byte kind;

    public final MediaItem item;
    public final Object target;
    public final Object context;

    public ActionRunnable(HomeLibrary homeLibrary, MediaItem mediaItem, Context context) {
        this.kind = 0;
        this.target = homeLibrary;
        this.item = mediaItem;
        this.context = context;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        int index = 0;
        MediaItem item = this.item;
        Object unit = o34.a;
        Object target = this.target;
        Object context = this.context;
        switch (kind) {
            case 0: {
                HomeLibrary homeLibrary = (HomeLibrary) target;
                homeLibrary.markWatching(item);
                // Duration 0 is Toast.LENGTH_SHORT. For kind 0, context must be a Context.
                Toast.makeText((Context) context, "Removed from Continue Watching", 0).show();
                return unit;
            }
            case 1: {
                HomeLibrary homeLibrary = (HomeLibrary) target;
                // For kind 1, context must be a Tab. The item replaces any earlier entry for that
                // tab, and its id becomes the pending message.
                homeLibrary.ratingsByItem.put((Tab) context, item);
                homeLibrary.pendingMessage = item.id;
                return unit;
            }
            case 2: {
                HomeLibrary homeLibrary = (HomeLibrary) target;
                // For kind 2, context must be a CustomList. When no list in customLists has its
                // id, nothing changes and nothing is saved.
                String listId = ((CustomList) context).id;
                String title = item.title;
                SnapshotStateList customLists = homeLibrary.customLists;
                ListIterator it = customLists.listIterator();
                while (true) {
                    ListIterator listIterator = it;
                    if (!listIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((CustomList) listIterator.next()).id.equals(listId)) {
                        break;
                    }
                    index++;
                }
                Integer found = index;
                if (index < 0) {
                    found = null;
                }
                if (found != null) {
                    int position = found;
                    CustomList copy = (CustomList) customLists.get(position);
                    List items2 = copy.items;
                    // Toggle: remove the item when the list already has its title, otherwise add it in front
                    boolean exists = false;
                    if (!items2.isEmpty()) {
                        Iterator existing = items2.iterator();
                        while (existing.hasNext()) {
                            if (hm1.q(((MediaItem) existing.next()).title, title)) {
                                exists = true;
                                break;
                            }
                        }
                    }
                    CustomList copy2;
                    if (exists) {
                        // Removes every item sharing the title, not only the first.
                        ArrayList remaining = new ArrayList<>();
                        Iterator iterator = items2.iterator();
                        while (iterator.hasNext()) {
                            Object next4 = iterator.next();
                            if (!hm1.q(((MediaItem) next4).title, title)) {
                                remaining.add(next4);
                            }
                        }
                        copy2 = CustomList.copy$default(copy, null, remaining, 3);
                    } else {
                        copy2 = CustomList.copy$default(copy, null,
                                tz.a1(gm1.W(MediaItem.copy(item, null, null, null, null, null, null, null, null, null, 0L,
                                null, false, 2096639)), items2), 3);
                    }
                    // The list is replaced with the new copy, then the lists are saved.
                    customLists.set(position, copy2);
                    homeLibrary.saveLists();
                }
                return unit;
            }
            default: {
                ((MutableState) context).setValue(item);
                PlaybackCache.entries.put((String) target, item.id);
                return unit;
            }
        }
    }

    public ActionRunnable(HomeLibrary homeLibrary, Object context, MediaItem mediaItem, byte kind) {
        this.kind = kind;
        this.target = homeLibrary;
        this.context = context;
        this.item = mediaItem;
    }

    public ActionRunnable(MediaItem mediaItem, String key, MutableState state) {
        this.kind = 3;
        this.item = mediaItem;
        this.target = key;
        this.context = state;
    }
}
