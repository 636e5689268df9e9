package unnamed;

/**
 * LazyLayout's prefetch modifier over its prefetch state (ScreenLambda kind 1): a copy of the lazy
 * layout's internals that nothing builds (the app's lazy lists are LazyRow's), so its node is not written.
 */
public final class HelperModifier extends ModifierElement {
    public final ComposeHelpers prefetchState;

    public HelperModifier(ComposeHelpers prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public ModifierNode create() {
        throw new UnsupportedOperationException("LazyLayout's prefetch modifier: the app's lazy lists are LazyRow's");
    }

    @Override
    public void update(ModifierNode node) {
    }
}
