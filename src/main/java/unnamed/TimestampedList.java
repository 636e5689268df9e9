/*
 * Pairs a List with a long timestamp, storing the list reference without copying.
 */
package unnamed;

import java.util.List;

public final class TimestampedList {
    public final long timestamp;
    public final List items;

    public TimestampedList(long timestamp, List items) {
        this.timestamp = timestamp;
        this.items = items;
    }
}
