package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The per-index lambdas LazyListScope.items(list, key, contentType) builds over a list (merged;
 * the kind picks one). Kind 0: the key of a row's media item (its id). Kinds 1 and 21: the content
 * type, which the app leaves at its default (null).
 */
public final class ListItemLambda implements Function1 {
    public final List items;
    public final byte kind;

    public ListItemLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        switch (this.kind) {
            case 0:
                return ((MediaItem) this.items.get(i)).id;
            default:
                return null;
        }
    }
}
