package unnamed;

/**
 * One command of vector path data (Compose's PathNode; PlayerUtils.kt calls the family PathCommand).
 * isCurve marks cubic curves and isQuad quadratic ones: a following smooth curve reflects the last
 * control point only after a curve of its own kind.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathNode(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
