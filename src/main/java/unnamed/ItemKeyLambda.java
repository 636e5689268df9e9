package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key lambda of LazyListScope.items(list, key) (R8-merged; the kind tells the merged copies
 * apart, they all do the same): index -> key(list[index]). The key selector is a Function1 or an
 * OptionalValue key selector.
 */
public final class ItemKeyLambda implements Function1 {
    public final Object keyOf;
    public final List list;
    public final byte kind;

    public ItemKeyLambda(Object keyOf, List list, byte kind) {
        this.keyOf = keyOf;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object element = this.list.get((Integer) index);
        if (this.keyOf instanceof OptionalValue) {
            return ((OptionalValue) this.keyOf).key(element);
        }
        return ((Function1) this.keyOf).invoke(element);
    }
}
