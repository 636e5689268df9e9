package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the first-commit lambdas
 * extend (ScaleMapper, TabButtonContent, TransitionColorSelector, CompositeSupplier: super(arity)).
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
