package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under its shrunk name, with the shrunk method {@code h(a, b)}. Invoking it as
 * a Function2 (the runtime calls restart and content lambdas so) hands a Composer argument over as
 * an {@link x41}, the composer the shrunk bodies cast to.
 */
public interface e41 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(x41.of(first), x41.of(second));
    }
}
