package unnamed;

/** LazyLayout's SubcomposeLayoutState over its reuse policy (ScreenLambda kind 1). */
public final class SnapshotHolder {
    public final HashSnapshot reusePolicy;

    public SnapshotHolder(HashSnapshot reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
