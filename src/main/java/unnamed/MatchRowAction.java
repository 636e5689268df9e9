package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The list item menu's dialog content (kind 2; LibraryScreen.listItemMenu): a card with the
 * title, then one chip per list the title can be in — My List, then each custom list — checked
 * when the title is in it; a press adds or removes it there (and saves). "+ New List" switches the
 * menu to the name dialog (creatingList), which creates a list holding the title. The first chip
 * takes the focus requester the menu focuses once it is shown.
 */
public final class MatchRowAction implements Function2 {
    public final MediaItem item;
    public final o31 onDismiss;
    public final HomeLibrary library;
    public final FocusRequester focusRequester;
    public final MutableState creatingList;
    public final byte kind;

    public MatchRowAction(MediaItem item, o31 onDismiss, HomeLibrary library, FocusRequester focusRequester, State creatingList, byte kind) {
        this.item = item;
        this.onDismiss = onDismiss;
        this.library = library;
        this.focusRequester = focusRequester;
        this.creatingList = (MutableState) creatingList;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        int changed = ((Integer) flags).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Transform card = AsyncHelper.padding(hm1.u(SizeModifiers.width(d52.b, 420.0F), TextColorKt.surfaceColor, q43.b(16.0F)), 24.0F);
        RowColumnPolicy column = r00.a(new sh(10.0F, new DebugLog((byte) 23)), p6.x, composer, 6);
        w43.layout(card, column, composer, inner -> {
            x41 col = (x41) x41.of(inner);
            ar.l(this.item.title, null, a00.c, tj1.r(18), FontWeight.BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, col, 0, 0, 131066);
            LibraryScreen.filterChip(0, 0, (o31) () -> {
                this.library.toggleMyList(this.item);
                return Unit.INSTANCE;
            }, col, AsyncHelper.focusRequester(SizeModifiers.FILL_MAX_WIDTH, this.focusRequester), "My List", this.library.isInMyList(this.item), true);
            List lists = this.library.customLists;
            for (int i = 0; i < lists.size(); i++) {
                CustomList list = (CustomList) lists.get(i);
                col.startReplaceGroup(list.id.hashCode());
                LibraryScreen.filterChip(0, 0, (o31) () -> {
                    toggle(list.id);
                    return Unit.INSTANCE;
                }, col, SizeModifiers.FILL_MAX_WIDTH, list.name, this.library.isInList(this.item, list.id), true);
                col.endReplaceGroup();
            }
            LibraryScreen.filterChip(0, 0, (o31) () -> {
                this.creatingList.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, col, SizeModifiers.FILL_MAX_WIDTH, "+ New List", false, false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Adds the title to the custom list [id] (first) or takes it out (by title), then saves the lists. */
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
