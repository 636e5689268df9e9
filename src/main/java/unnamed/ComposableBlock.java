package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable block with a receiver (scope, composer, changed): Compose's
 * {@code @Composable T.() -> Unit} lambda as ReviewsSection and ContentLambda5 implement and call it.
 */
public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
