/*
 * Static helpers for slot-table bookkeeping: a binary search over anchors by location, an
 * insertion-index wrapper, bit edits on an int array of five-int node records, a
 * concurrent-modification throw and a composition check. findInsertionIndex decodes the negative
 * result of binarySearch, so the two must keep the same convention.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Composition;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SnapshotSupport {
	/**
	 * The list must be sorted ascending by normalised location. A negative location is wrapped by
	 * adding capacity, so -3 with capacity 10 becomes 7. A match returns its index; otherwise the
	 * result is -(insertion point + 1).
	 */
	public static final int binarySearch(ArrayList list, int logicalKey, int capacity) {
		int low = 0;
		int high = list.size() - 1;

		while (low <= high) {
			// + binds before >>>, so this is (low+high)>>>1, and the unsigned shift keeps the
			// midpoint right even if the sum overflows.
			int mid = low + high >>> 1;
			Anchor slot = (Anchor) list.get(mid);
			int physicalKey = slot.getLocation$runtime();
			int currentKey = physicalKey < 0 ? physicalKey + capacity : physicalKey;
			int comparison = Strings.compare(currentKey, logicalKey);
			if (comparison < 0) {
				low = mid + 1;
			} else {
				if (comparison <= 0) {
					return mid;
				}
				high = mid - 1;
			}
		}
		// Trace: for keys 2, 5, 9 and key 6, the loop ends with low 2, giving -3.
		return -(low + 1);
	}

	public static final int findInsertionIndex(ArrayList list, int logicalKey, int capacity) {
		int index = binarySearch(list, logicalKey, capacity);
		// Turns -3 back into 2; a found index is returned as is, so a duplicate key yields the
		// existing position.
		return index >= 0 ? index : -(index + 1);
	}

	public static final void setDataBits(int nodeIndex, int mask, int[] data) {
		// Each node record is five ints wide and this works on its second int; node 2, for
		// example, uses data[11].
		int dataIndex = (nodeIndex * 5) + 1;
		int current = data[dataIndex];

		// Keeps the top six bits and replaces the low 26 with mask; any mask bits above bit 25 are
		// ORed into the kept bits.
		data[dataIndex] = (0xFC000000 & current) | mask;
	}

	public static final int nodeSize(int nodeIndex, int[] data) {
		int nodeStart = nodeIndex * 5;
		int base = data[nodeStart + 4];

		int currentN = data[nodeStart + 1];
		int topheavy = currentN >> 28;

		// Adds to the value at offset 4 the Integer.bitCount of the word after a signed shift
		// right by 28; top bits 0110, for example, add 2.
		int subtreeSize = base + Integer.bitCount(topheavy);
		return subtreeSize;
	}

	public static final void throwConcurrentModification() {
		throw new ConcurrentModificationException();
	}

	public static final Composition checkComposition(Composition composition) {
		Composition castedComposition = (Composition) (composition instanceof Composition ? composition : null);
		if (castedComposition != null) {
			return castedComposition;
		} else {
			Preconditions.raise("Inconsistent composition");
			Logger2.dump();
			return null;
		}
	}

	/**
	 * Does nothing: what it initialised was dropped by the shrinker, and callers only call it for
	 * that effect.
	 */
	public static final void init() {
	}
}
