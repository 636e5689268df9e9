package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a poster grid (LambdaAction kind 10, DispatchLambda kind 0's adaptive grid): the
 * poster card of items[index]; the first card carries the grid's focus requester, and a press hands
 * the item to onOpen. (items and list are the same list, captured twice.)
 */
public final class GridItemContent implements Function4 {
    public final List items;
    public final List list;
    public final FocusRequester focusRequester;
    public final Function1 onOpen;

    public GridItemContent(List items, List list, FocusRequester focusRequester, Function1 onOpen) {
        this.items = items;
        this.list = list;
        this.focusRequester = focusRequester;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        final MediaItem item = (MediaItem) this.list.get(index);
        final Function1 onOpen = this.onOpen;
        Function0 onClick = () -> {
            onOpen.invoke(item);
            return Unit.INSTANCE;
        };
        Icon requester = index == 0 && this.focusRequester instanceof Icon ? (Icon) this.focusRequester : null;
        SearchComponentsKt.posterCard(item, requester, onClick, null, composer, 0);
        return Unit.INSTANCE;
    }
}
