package unnamed;

import java.util.Set;

/**
 * The read set of a snapshotFlow block and the signal raised when an applied snapshot changes one
 * of its objects: {@link #trackedSet} when the block read more than the first few objects, else
 * {@link #keys}. Read and written under {@link #lock}.
 */
public final class SetSubscription {
    public final Object lock = new Object();
    public u82 trackedSet;
    public Set keys;
    public final ChangeSignal signal = new ChangeSignal();
}
