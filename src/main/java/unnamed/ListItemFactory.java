package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Item keys of lazy lists, by kind. Kind 24: the library's custom lists (DispatchingFunction kind
 * 10), keyed by the list's id.
 */
public final class ListItemFactory implements Function2 {
    public final byte kind;

    public ListItemFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        ((Number) index).intValue();
        return ((CustomList) item).id;
    }
}
