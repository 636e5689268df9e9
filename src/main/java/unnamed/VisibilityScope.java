package unnamed;

/** Compose animation's AnimatedVisibilityScope as r8.b hands it to its content: whether the content is meant to be visible. */
public final class VisibilityScope {
    public final boolean visible;

    public VisibilityScope(boolean visible) {
        this.visible = visible;
    }
}
