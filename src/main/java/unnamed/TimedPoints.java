/*
 * Pairs a start time with a list of values; the constructor's getClass call throws
 * NullPointerException for a null list.
 */
package unnamed;

import java.util.List;

public final class TimedPoints {
    public final long startTime;
    public final List values;

    public TimedPoints(long startTime, List values) {
        values.getClass();
        this.startTime = startTime;
        this.values = values;
    }
}
