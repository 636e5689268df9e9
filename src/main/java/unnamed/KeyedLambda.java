package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key lambda that items(list, key) hands to a lazy list (kind 27: DetailScreenContent's
 * episode rows): index -> key(list[index]).
 */
public final class KeyedLambda implements Function1 {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public KeyedLambda(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
