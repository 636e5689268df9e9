package unnamed;

/**
 * A ViewModel's SavedStateHandle controller (androidx.lifecycle's SavedStateHandleController):
 * once attached it registers the handle's provider under {@link #key} in the saved-state registry
 * and follows the lifecycle until it is destroyed.
 */
public final class ViewModelHolder implements AutoCloseable, LifecycleObserver {
    public final String key;
    public final SavedStateProvider provider;
    public boolean isAttached;

    public ViewModelHolder(String key, SavedStateProvider provider) {
        this.key = key;
        this.provider = provider;
    }

    public final void attach(TypedHolder registry, EmojiLifecycleRegistry lifecycle) {
        if (this.isAttached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.isAttached = true;
        lifecycle.addObserver(this);
        registry.registerProvider(this.key, this.provider);
    }

    @Override
    public void onDestroy(HasStyle owner) {
        this.isAttached = false;
    }

    @Override
    public void close() {
    }
}
