package unnamed;

/**
 * The lifecycle type that owners hand out (the name callers of getStyle() use).
 */
public abstract class EmojiLifecycleRegistry extends jv1 {
    /** Adds the observer. */
    public final void register(LifecycleObserver observer) {
        addObserver(observer);
    }
}
