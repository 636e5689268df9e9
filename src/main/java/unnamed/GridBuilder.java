package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the list picker (DispatchingFunction kind 10, ContentLambda6 kind 10): the chip
 * of custom list lists[index], checked when the title is in it; a press adds the title to that list
 * (first) or takes it out (by title), then saves the lists — as the list item menu's chips do
 * (MatchRowAction).
 */
public final class GridBuilder implements Function4 {
    public final List lists;
    public final HomeLibrary library;
    public final MediaItem item;
    public final byte kind;

    public GridBuilder(List lists, HomeLibrary library, MediaItem item, byte kind) {
        this.lists = lists;
        this.library = library;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        x41 composer = (x41) x41.of(composerArg);
        final CustomList list = (CustomList) this.lists.get(index);
        LibraryScreen.toggleChip(list.name, this.library.isInList(this.item, list.id), SizeModifiers.FILL_MAX_WIDTH, (o31) () -> {
            toggle(list.id);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private void toggle(String id) {
        List lists = this.library.customLists;
        for (int i = 0; i < lists.size(); i++) {
            CustomList list = (CustomList) lists.get(i);
            if (!list.id.equals(id)) {
                continue;
            }
            ArrayList items = new ArrayList();
            boolean removed = false;
            for (Object entry : list.items) {
                if (Equality.areEqual(((MediaItem) entry).title, this.item.title)) {
                    removed = true;
                } else {
                    items.add(entry);
                }
            }
            if (!removed) {
                items.add(0, this.item);
            }
            lists.set(i, new CustomList(list.id, list.name, items));
            this.library.saveCustomLists();
            return;
        }
    }
}
