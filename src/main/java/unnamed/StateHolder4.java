/*
 * Holds one StateRecord that is created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder4 {
    public final StateRecord state = new StateRecord();
}
