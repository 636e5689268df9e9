/*
 * Pairs a millisecond time value with a list of items, rejecting a null list.
 */
package unnamed;

import java.util.List;

public final class TimedItems {
    public final long timeMillis;
    public final List items;

    public TimedItems(long timeMillis, List items) {
        items.getClass();
        this.timeMillis = timeMillis;
        this.items = items;
    }
}
