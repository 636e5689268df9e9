package unnamed;

/**
 * Waits for the lifecycle to start, then stops observing it and asks the saved-state registry to
 * recreate the saved-state handles on the next recreation (savedstate's tryToAddRecreator
 * observer). kind 1 is that observer.
 */
public final class RestoreCallback implements LifecycleObserver {
    public final EmojiLifecycleRegistry lifecycle;
    public final TypedHolder registry;
    public final byte kind;

    public RestoreCallback(EmojiLifecycleRegistry lifecycle, TypedHolder registry, byte kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void onStart(HasStyle owner) {
        this.lifecycle.removeObserver(this);
        this.registry.runOnRecreation();
    }
}
