package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda of LazyListScope.items(list) (R8-merged; the kind tells the merged
 * copies apart): index -> contentType(list[index]) with the default contentType { null }, so
 * every item has the null content type.
 */
public final class ItemTypeLambda implements Function1 {
    public final List list;
    public final byte kind;

    public ItemTypeLambda(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        this.list.get((Integer) index);
        return null;
    }
}
