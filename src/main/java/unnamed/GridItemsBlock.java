package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy row content of a titled section of titles (kind 1: LambdaContent kind 5, a person's
 * credits): one poster card per item, keyed by item id; a click hands the item to onItem.
 */
public final class GridItemsBlock implements Function1 {
    public final List items;
    public final Function1 onItem;
    public final byte kind;

    public GridItemsBlock(List items, Function1 onItem, byte kind) {
        this.items = items;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final List items = this.items;
        final Function1 onItem = this.onItem;
        Function1 key = index -> ((MediaItem) items.get((Integer) index)).id;
        Function4 content = (itemScope, index, composer, changed) -> {
            final MediaItem item = (MediaItem) items.get((Integer) index);
            Function0 onClick = () -> {
                onItem.invoke(item);
                return Unit.INSTANCE;
            };
            SearchComponentsKt.posterCard(item, null, onClick, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ((SlotsHost) scope).addEntry(items.size(), key, Fonts.DEFAULT, new ComposableLambdaImpl(-1227458321, true, content));
        return Unit.INSTANCE;
    }
}
