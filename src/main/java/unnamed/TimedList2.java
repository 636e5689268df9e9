/*
 * Pairs a long timestamp with a list of items in final fields.
 */
package unnamed;

import java.util.List;

public final class TimedList2 {
	public final long timestamp;
	public final List items;
	public TimedList2(long timestamp, List items) {
		this.timestamp = timestamp;
		this.items = items;
	}
}
