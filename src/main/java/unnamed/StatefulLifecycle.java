package unnamed;

/**
 * A lifecycle that keeps its current state in a field.
 */
public abstract class StatefulLifecycle extends EmojiLifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
