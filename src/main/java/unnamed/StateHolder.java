/*
 * Contract for objects that expose a snapshot StateRecord; by default, merge returns null.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateHolder {
    StateRecord getState();

    void setState(StateRecord state);

    default StateRecord merge(StateRecord restored, StateRecord current, StateRecord initial) {
        return null;
    }
}
