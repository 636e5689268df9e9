package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under its shrunk name, with the shrunk method {@code e(a, b, c)} (a composable
 * taking a scope, the composer and the changed flags). A Composer argument is handed over as an
 * {@link x41}.
 */
public interface f41 extends Function3<Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, x41.of(second), third);
    }
}
