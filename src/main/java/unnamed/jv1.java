package unnamed;

/**
 * A lifecycle: observers are added and removed, and the current state can be read.
 */
public abstract class jv1 {
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract LifecycleState getCurrentState();

    /** Adds the observer (the obfuscated name some callers use). */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
