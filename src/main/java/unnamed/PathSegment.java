package unnamed;

/**
 * A command of a vector path. The constructor's flags are the default-argument mask of the two
 * properties: bit 0 set means the node is not a cubic curve, bit 1 set means it is not a quadratic
 * curve (so LineTo passes 3, QuadTo 1, RelativeCurveTo 2).
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int flags) {
        this.isCurve = (flags & 1) == 0;
        this.isQuad = (flags & 2) == 0;
    }
}
