package unnamed;

/**
 * Static helpers that R8 merged from several libraries (androidx.collection, Compose). Shared:
 * anyone may append a member.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Binary search for value among the first size entries of a sorted array
     * (androidx.collection ContainerHelpers.binarySearch): its index, or ~insertionPoint.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** (screens-a) Modifier.border(width dp, color, shape) (BorderModifiers.border). */
    public static Transform withClipOffset(Transform modifier, float width, long color, BasicShape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }
}
