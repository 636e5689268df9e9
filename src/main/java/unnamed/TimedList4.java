package unnamed;

import java.util.List;

public final class TimedList4 {
    public final long timestamp;

    public final List items;

    /**
     * The list is stored as passed, not copied.
     */
    public TimedList4(long timestamp, List items) {
        this.timestamp = timestamp;
        this.items = items;
    }
}
