package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * LazyLayout's SubcomposeLayout measure block (ScreenLambda kind 1, kind 25): a copy of the lazy
 * layout's internals that nothing builds, so it is not written.
 */
public final class PairLambda implements Function2 {
    public final Hash factory;
    public final ListListener measurePolicy;
    public final byte kind;

    public PairLambda(Hash factory, ListListener measurePolicy, byte kind) {
        this.factory = factory;
        this.measurePolicy = measurePolicy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        throw new UnsupportedOperationException("LazyLayout's measure block: the app's lazy lists are LazyRow's");
    }
}
