package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its shrunk name, with the shrunk method {@code a(x)}.
 */
public interface q31 extends Function1<Object, Object> {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(x41.of(value));
    }
}
