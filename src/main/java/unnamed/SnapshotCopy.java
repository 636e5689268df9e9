/*
 * Immutable value of four pixel edges with field-wise equality, a matching hash and an
 * InsetsValues(...) string.
 */
package unnamed;

/** Insets as four int edges in pixels (Compose's InsetsValues), copied from android.graphics.Insets. */
public final class SnapshotCopy {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SnapshotCopy(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotCopy)) {
            return false;
        }
        SnapshotCopy o = (SnapshotCopy) other;
        // Equal only when all four edges match, which is consistent with hashCode.
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // Polynomial hash over 31 in field order. For example, edges 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
