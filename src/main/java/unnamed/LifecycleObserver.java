package unnamed;

/**
 * An observer of a lifecycle. Its callbacks do nothing unless overridden.
 */
public interface LifecycleObserver {
    default void onCreate(HasStyle owner) {
    }

    default void onStart(HasStyle owner) {
    }

    default void onResume(HasStyle owner) {
    }

    default void onPause(HasStyle owner) {
    }

    default void onStop(HasStyle owner) {
    }

    default void onDestroy(HasStyle owner) {
    }
}
