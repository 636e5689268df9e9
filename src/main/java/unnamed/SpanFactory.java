package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The search results grid's lambdas (DispatchingFunction kind 14). Kinds 3 and 4 are the span of a
 * service row and of the "people" entry: the whole line (arg is the line's span); kind 5 is the key
 * of a single result, its id.
 */
public final class SpanFactory implements Function1 {
    public final byte kind;

    public SpanFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 3:
            case 4:
                return arg;
            default:
                return ((MediaItem) arg).id;
        }
    }
}
