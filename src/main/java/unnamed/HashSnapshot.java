package unnamed;

/** LazyLayout's item reuse policy over its content factory (ScreenLambda kind 1). */
public final class HashSnapshot {
    public final Hash factory;

    public HashSnapshot(Hash factory) {
        this.factory = factory;
    }
}
