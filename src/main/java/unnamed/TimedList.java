/*
 * Pairs a time value with a list; a null list fails at construction.
 */
package unnamed;

import java.util.List;

public final class TimedList {
    public final long timeUs;
    public final List items;

    public TimedList(long j, List list) {
        list.getClass();
        this.timeUs = j;
        this.items = list;
    }
}
