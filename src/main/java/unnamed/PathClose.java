package unnamed;

/**
 * The close command of a vector path: neither a cubic nor a quadratic curve.
 */
public class PathClose extends PathSegment {
    public PathClose() {
        super(3);
    }
}
