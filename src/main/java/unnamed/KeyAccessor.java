package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda of items/itemsIndexed(items) with the default contentType { null }:
 * index -> contentType(items[index]), i.e. null for every item. The kind tells the call sites
 * apart only.
 */
public final class KeyAccessor implements Function1 {
    public final List items;
    public final byte kind;

    public KeyAccessor(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
