/*
 * Immutable pair of row and column counts, with field-wise equality, a matching hash and a
 * readable string form.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo that = (CollectionInfo) other;
        if (this.rowCount != that.rowCount) {
            return false;
        }
        if (this.columnCount != that.columnCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * rowCount + columnCount; for
        // example, 2 rows and 3 columns give 65. Equal objects always share a hash because equals
        // compares exactly these two fields.
        int hashCode = Integer.hashCode(this.rowCount) * 31;
        return hashCode + Integer.hashCode(this.columnCount);
    }

    @Override
    public final String toString() {
        return StringFormat.format(this.rowCount, this.columnCount, "CollectionInfo(rowCount=", ", columnCount=", ")");
    }
}
