/*
 * Pause and resume hooks whose default bodies do nothing.
 */
package unnamed;

public interface Lifecycle2 {
    default void onPause() {
    }

    default void onResume() {
    }
}
