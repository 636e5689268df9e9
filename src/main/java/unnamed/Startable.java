/*
 * Contract for a task that can be started and later cancelled.
 */
package unnamed;

public interface Startable {
    void start();

    void cancel();
}
