package unnamed;

/**
 * PlaybackActionsBar's name of the absolute cubic curve command (Compose's PathNode.CurveTo, "C"):
 * control points (x1, y1), (x2, y2), end (x3, y3).
 */
public final class ArcNode extends CurveToNode {
    public ArcNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
