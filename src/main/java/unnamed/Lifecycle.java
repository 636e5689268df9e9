/*
 * Declares a two-call contract, start and stop, for implementers to begin and end their work.
 */
package unnamed;

public interface Lifecycle {
    public void start();

    public void stop();
}
