package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Item content of two LambdaAction lazy lists (R8-merged, chosen by kind; same argument order as
 * LambdaAction's own constructor). Kind 2 (LambdaAction kind 17, the Library screen's tab row): the
 * chip of the custom list lists[index], selected while its id is the shown tab; a press shows that
 * list (PlaybackRequest 25). Kind 0 (LambdaAction kind 7, DispatchLambda kind 8's column): the card
 * of list[index]; the first card takes the column's focus requester, and a press puts the item into
 * the state.
 */
public final class LibraryItemContent implements Function4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public LibraryItemContent(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 2: {
                CustomList list = (CustomList) ((List) this.first).get(index);
                String tab = (String) this.second;
                HomeLibrary library = (HomeLibrary) this.third;
                o31 onClick = new PlaybackRequest(library, list.id, (byte) 25);
                LibraryScreen.filterChip(0, 8, onClick, (x41) x41.of(composer), null, list.name, list.id.equals(tab), true);
                return Unit.INSTANCE;
            }
            default: {
                final MediaItem item = (MediaItem) ((List) this.first).get(index);
                FocusRequester handle = (FocusRequester) this.second;
                final MutableState state = (MutableState) this.third;
                Function0 onClick = () -> {
                    state.setValue(item);
                    return Unit.INSTANCE;
                };
                Icon requester = index == 0 && handle instanceof Icon ? (Icon) handle : null;
                MediaItemComposables.mediaItemCard(item, requester, onClick, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
