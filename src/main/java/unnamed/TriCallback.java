package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument lambda (kotlin Function3) under the name CaseDispatch implements: the
 * composable bodies that take (scope, composer, changed), which the runtime's ComposableLambdaImpl
 * calls through Function3.invoke.
 */
public interface TriCallback extends Function3<Object, Object, Object, Object> {
}
