package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its shrunk name, with the shrunk method {@code b()}.
 */
public interface o31 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
