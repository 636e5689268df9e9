package unnamed;

public final class LazyValueProvider implements ValueProvider {
    public final LazyHolder lazyValue;

    public LazyValueProvider(ClickAction supplier) {
        this.lazyValue = new LazyHolder(supplier);
    }

    /**
     * Ignores measureState. Every call reads the single holder created in the constructor.
     */
    @Override
    public Object provide(ComposeState measureState) {
        return this.lazyValue.getValue();
    }
}
