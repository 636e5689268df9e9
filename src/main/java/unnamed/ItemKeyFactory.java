package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Item keys of a lazy list (DispatchingFunction kind 1): kind 8 keys a title by its id, as the
 * other title lists do.
 */
public final class ItemKeyFactory implements Function2 {
    public final byte kind;

    public ItemKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        ((Number) index).intValue();
        return ((MediaItem) item).id;
    }
}
