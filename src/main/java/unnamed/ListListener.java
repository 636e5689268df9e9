package unnamed;

import kotlin.jvm.functions.Function2;

/** LazyLayout's measure policy (measure scope, constraints) as ScreenLambda kind 1 holds it (nothing builds that kind). */
public interface ListListener extends Function2 {
}
