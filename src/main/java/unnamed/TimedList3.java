/*
 * Pairs a list of items with a timestamp in milliseconds, rejecting a null list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TimedList3 {
    public final long timestampMillis;
    public final List items;

    public TimedList3(long timestampMillis, List items) {
        Objects.requireNonNull(items);
        this.timestampMillis = timestampMillis;
        this.items = (List)items;
    }
}
