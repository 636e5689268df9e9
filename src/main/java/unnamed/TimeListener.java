/*
 * A listener with one callback, which receives a long time value.
 */
package unnamed;

public interface TimeListener extends Listener {
    void onTick(long time);
}
