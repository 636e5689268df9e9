/*
 * A minimum size value compared with FloatCompare.equal and hashed through Float.hashCode.
 */
package unnamed;

public final class MinimumSize {
    public final float minSize;

    public MinimumSize(float minSize) {
        this.minSize = minSize;
        // Zero or negative sizes, such as 0f, are reported through Checks.fail after the field is
        // set.
        if (FloatCompare.compare(minSize, 0.0f) <= 0) {
            Checks.fail("Provided min size should be larger than zero.");
        }
    }

    public boolean equals(Object other) {
        if (!(other instanceof MinimumSize)) {
            return false;
        } else {
            float otherMinSize = ((MinimumSize)other).minSize;
            return FloatCompare.equal(this.minSize, otherMinSize);
        }
    }

    public int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
