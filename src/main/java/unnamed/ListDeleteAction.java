package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * "Delete List" (kind 10): the first press arms it ("Press again to delete"), the second removes
 * the custom list, saves the lists, goes back to My List and disarms.
 */
public final class ListDeleteAction implements o31 {
    public final HomeLibrary library;
    public final CustomList list;
    public final MutableState confirm;
    public final byte kind;

    public ListDeleteAction(HomeLibrary library, CustomList list, MutableState confirm, byte kind) {
        this.library = library;
        this.list = list;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (((Boolean) this.confirm.getValue()).booleanValue()) {
            this.library.customLists.remove(this.list);
            this.library.saveCustomLists();
            this.library.selectedTab.setValue("mylist");
            this.confirm.setValue(Boolean.FALSE);
        } else {
            this.confirm.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
