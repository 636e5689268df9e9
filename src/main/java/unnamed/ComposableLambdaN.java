package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of three arguments (scope, composer, changed) under the name
 * LeadingIconSlot implements: kotlin's Function3 (NAMES: ComposableLambdaN = Function3).
 */
public interface ComposableLambdaN extends Function3 {
}
