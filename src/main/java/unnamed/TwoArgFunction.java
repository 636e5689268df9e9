package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the name ContentLambda6 implements (its kinds are composables taking the
 * composer and the changed flags, and one measure block).
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
