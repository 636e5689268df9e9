/*
 * A value pair of packed container and content colors. It compares them through ColorComparisons,
 * hashes them with a 31-based formula and prints them through the color formatting helpers.
 */
package unnamed;

public final class SurfaceColors {
    public final long containerColor;
    public final long contentColor;

    public SurfaceColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class check also returns false for null, before any cast is made.
        if (other == null || SurfaceColors.class != other.getClass()) {
            return false;
        }
        SurfaceColors props = (SurfaceColors) other;

        long container = this.containerColor;
        long container2 = props.containerColor;
        int j = PackedColor.STABILITY;
        // Stops at the container color and reads the content color only when the container colors
        // match.
        if (!ColorComparisons.areEqual(container, container2)) {
            return false;
        }
        return ColorComparisons.areEqual(this.contentColor, props.contentColor);
    }

    @Override
    public int hashCode() {
        int j = PackedColor.STABILITY;
        // container hash * 31 + content hash, the same fields that equals compares.
        return (Long.hashCode(this.containerColor) * 31) + Long.hashCode(this.contentColor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SurfaceColors(containerColor=");
        // The container color and the content label are written through Utils.appendColor, and the
        // content value through PackedColor.colorString.
        Utils.appendColor(this.containerColor, sb, ", contentColor=");
        sb.append((Object) PackedColor.colorString(this.contentColor));
        sb.append(')');
        return sb.toString();
    }
}
