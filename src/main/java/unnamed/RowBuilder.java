package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a lazy list of titles (DispatchingFunction kind 4, ContentLambda6 kind 3): the
 * poster card of items[index]; the first card carries the list's focus requester, a press hands the
 * item to onClick and a long press to onLongClick. (items and list are the same list, captured
 * twice.)
 */
public final class RowBuilder implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final Icon focusRequester;
    public final Function1 onLongClick;
    public final List list;

    public RowBuilder(List items, Function1 onClick, Icon focusRequester, Function1 onLongClick, List list) {
        this.items = items;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.onLongClick = onLongClick;
        this.list = list;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        final MediaItem item = (MediaItem) this.list.get(index);
        final Function1 onClick = this.onClick;
        final Function1 onLongClick = this.onLongClick;
        Function0 click = () -> {
            onClick.invoke(item);
            return Unit.INSTANCE;
        };
        Function0 longClick = () -> {
            onLongClick.invoke(item);
            return Unit.INSTANCE;
        };
        SearchComponentsKt.posterCard(item, index == 0 ? this.focusRequester : null, click, longClick, composer, 0);
        return Unit.INSTANCE;
    }
}
