package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key lambda that itemsIndexed(items, key) hands to a lazy list or grid: index ->
 * key(index, items[index]). The kind tells the call sites apart only (DispatchingFunction kinds
 * 1, 4, 5, 10); all do the same.
 */
public final class IndexedAdapter implements Function1 {
    public final Function2 key;
    public final List items;
    public final byte kind;

    public IndexedAdapter(Function2 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return this.key.invoke(Integer.valueOf(i), this.items.get(i));
    }
}
