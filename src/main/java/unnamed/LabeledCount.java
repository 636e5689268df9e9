/*
 * Immutable ApiEvent that pairs a label string with an int count.
 */
package unnamed;

public final class LabeledCount extends ApiEvent {
	public final String label;
	public final int count;

	public LabeledCount(final String label, final int count) {
		this.label = label;
		this.count = count;
	}
}
