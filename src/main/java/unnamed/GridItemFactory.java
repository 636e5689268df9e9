package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Item keys of a lazy grid (DispatchingFunction kind 5, ContentLambda6's title grid): kind 20 keys a
 * title by its id (as ResultMapper's kind 20, the same key lambda under another name).
 */
public final class GridItemFactory implements Function2 {
    public final byte kind;

    public GridItemFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        ((Number) index).intValue();
        return ((MediaItem) item).id;
    }
}
