package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over search results (R8-merged): kind 6 keeps titles (a result that is not
 * a person), kind 7 takes a result's title. The search screen builds its query suggestions from
 * them.
 */
public final class ItemFunction implements Function1 {
    public final byte kind;

    public ItemFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaItem item = (MediaItem) obj;
        switch (this.kind) {
            case 6:
                return Boolean.valueOf(!"person".equals(item.mediaType));
            default:
                return item.title;
        }
    }
}
