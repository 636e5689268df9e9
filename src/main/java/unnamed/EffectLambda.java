package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LazyLayout's prefetch effect (ScreenLambda kind 1, kind 8): a copy of the lazy layout's internals
 * that nothing builds (the app's lazy lists are LazyRow's), so it is not written.
 */
public final class EffectLambda implements Function1 {
    public final ComposeHelpers prefetchState;
    public final Hash factory;
    public final SnapshotHolder holder;
    public final TagService scheduler;
    public final byte kind;

    public EffectLambda(ComposeHelpers prefetchState, Hash factory, SnapshotHolder holder, TagService scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.holder = holder;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("LazyLayout's prefetch effect: the app's lazy lists are LazyRow's");
    }
}
